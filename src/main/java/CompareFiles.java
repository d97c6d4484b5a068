/*
 * Compares two directory trees, matching entries by name and regular files by MD5 digest, and
 * prints one verdict line per entry to standard output. getDiff recurses into subfolders that
 * exist on both sides. Compare points standard output at output.txt and then calls test's Compare,
 * so anything printed during that call lands in the file.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.TreeSet;

public class CompareFiles {
	/**
	 * These are set at each construction from test's Test1 and Test2, while getDiff takes its
	 * folders as arguments.
	 */
	File dir1 = new File(test.Test1());
	File dir2 = new File(test.Test2());

	public static void getDiff(File dir1, File dir2) throws IOException {
		String[] list1 = dir1.list(), list2 = dir2.list();
		// File.list returns null when a path is not a readable directory, so the walk stops at
		// that level with a message naming the failing side, checked first for dir1.
		if (list1 == null || list2 == null) {
			System.out.println("Cannot read folder " + (list1 == null ? dir1 : dir2));
			return;
		}
		// The sorted union holds each name once in alphabetical order, so a name present in both
		// folders is reported a single time and output order is stable.
		TreeSet<String> names = new TreeSet<>(Arrays.asList(list1));
		names.addAll(Arrays.asList(list2));
		for (String name : names) {
			File file1 = new File(dir1, name);
			File file2 = new File(dir2, name);
			if (!file2.exists())
				System.out.println(name + " only in " + dir1);
			else if (!file1.exists())
				System.out.println(name + " only in " + dir2);
			else if (file1.isDirectory() && file2.isDirectory())
				getDiff(file1, file2);
			else if (file1.isDirectory() == file2.isDirectory() && Arrays.equals(checksum(file1), checksum(file2)))
				System.out.println(name + " identical");
			else
				System.out.println(name + " different");
		}
	}

	static byte[] checksum(File file) throws IOException {
		try {
			// The whole file is read into memory before hashing.
			return MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
		} catch (NoSuchAlgorithmException e) {
			throw new IOException(e);
		}
	}

	public static void Compare() {
		try {
			PrintStream p = new PrintStream("output.txt");
			// output.txt is truncated on opening, so each run replaces the previous report.
			System.setOut(p);
			new test().Compare();
			p.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
