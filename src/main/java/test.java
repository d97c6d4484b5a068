/*
 * Reads the first line of each of two fixed files in the working directory, prints it as a
 * selected path and returns it; main runs both readers and ignores the results, while Compare
 * hands CompareFiles' dir1 and dir2 to its static getDiff.
 */
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Scanner;

public class test {
	String dirPath, dirPath1;
	Scanner scanner = new Scanner(System.in);

	public static String Test1() {
		Scanner scanner = null;
		try {
			scanner = new Scanner(Paths.get("file1.txt"));
		} catch (IOException e) {
			e.printStackTrace();
			// An empty string signals that the file could not be opened.
			return "";
		}
		// An empty file makes nextLine throw NoSuchElementException.
		String dirPath = scanner.nextLine();
		System.out.println("Selected path1 : " + dirPath);
		scanner.close();
		return dirPath;
	}

	public static String Test2() {
		Scanner scanner = null;
		try {
			scanner = new Scanner(Paths.get("file2.txt"));
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		String dirPath1 = scanner.nextLine();
		System.out.println("Selected path2 : " + dirPath1);
		scanner.close();
		return dirPath1;
	}
	
	public void Compare() {
		CompareFiles compare = new CompareFiles();
        try {
			CompareFiles.getDiff(compare.dir1, compare.dir2);
		} catch (IOException e) {}
	}

	public static void main(String[] args) {
		Test1();
		Test2();
	}

}
