/*
 * Drives the Simple Calculator Swing window through JUnit. Before each test Calculator.main opens
 * the window and the frame is found by its title. Helpers then locate content-pane components by
 * type, text or exact pixel position, click them on the event thread, and check text fields,
 * message dialogs, files in the working directory and child processes. Clicks that open a modal
 * dialog are queued with invokeLater, and the test thread polls for the showing JDialog to answer
 * it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CalculatorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * The original stream is kept so close can undo redirections made by tests or by the checksum
	 * button.
	 */
	PrintStream out = System.out;
	JFrame f1;

	@Before
	public void start() {
		Calculator.main(null);
		// If no displayable frame has this title, f1 stays null and every test fails; if several
		// match, the last one wins.
		for (Frame f : Frame.getFrames())
			if (f.isDisplayable() && f.getTitle().equals("Simple Calculator"))
				f1 = (JFrame) f;
	}

	@After
	public void close() {
		System.setOut(out);
		f1.dispose();
	}

	@Test
	public void windowOpens() {
		assertTrue(f1.isShowing());
	}

	@Test
	public void arithmetic() throws Exception {
		field(50, 50).setText("7");
		field(150, 50).setText("2");
		for (String op : new String[] { "Add", "Sub", "Mul", "Div" })
			press(button(op));
		// Results carry a leading space; with A=7 and B=2 the four buttons give 9.0, 5.0, 14.0 and
		// 3.5.
		assertEquals(" 9.0", field(150, 100).getText());
		assertEquals(" 5.0", field(150, 150).getText());
		assertEquals(" 14.0", field(150, 200).getText());
		assertEquals(" 3.5", field(150, 250).getText());
	}

	@Test
	public void report() throws Exception {
		field(50, 50).setText("7");
		field(150, 50).setText("2");
		press(button("Add"));
		// Index 2 of the list whose first entry is January is the third month, shown as March.
		list("January").setSelectedIndex(2);
		press(button("Report"));
		assertEquals("March", field(520, 300).getText());
		// Only Add was pressed, so the other three result lines stay empty.
		assertEquals("A Value    : 7\nB Value    : 2\nAddition          =  9.0\nSubtraction    = \n"
				+ "Multiplication = \nDvision           = ", field(50, 350).getText());
	}

	@Test
	public void colour() throws Exception {
		JComboBox<?> combo = find(JComboBox.class, c -> true);
		JTextComponent tc = field(300, 105);
		combo.setSelectedItem("Blue");
		press(button("ok"));
		assertEquals("Blue", tc.getText());
		assertEquals(Color.blue, tc.getBackground());
		combo.setSelectedItem("Pink");
		press(button("ok"));
		assertEquals("Pink", tc.getText());
		assertEquals(Color.pink, tc.getBackground());
	}

	@Test
	public void clear() throws Exception {
		// Every text component the clear button is expected to empty, given by position.
		int[][] named = { { 50, 50 }, { 150, 50 }, { 150, 100 }, { 150, 150 }, { 150, 200 }, { 150, 250 },
				{ 300, 105 }, { 520, 300 }, { 650, 260 }, { 300, 175 } };
		for (int[] at : named)
			field(at[0], at[1]).setText("x");
		press(button("clr"));
		for (int[] at : named)
			assertEquals("", field(at[0], at[1]).getText());
	}

	@Test
	public void calculatorStartsAndStops() throws Exception {
		// The property swaps the launched command for a 60-second sleep; clearing it in finally
		// keeps later tests on the default.
		System.setProperty("calculator", "sleep 60");
		try {
			// The launcher is the only button matched by having an icon.
			press(find(JButton.class, b -> b.getIcon() != null));
		} finally {
			System.clearProperty("calculator");
		}
		ProcessHandle calc = ProcessHandle.current().children()
				.filter(p -> p.info().command().orElse("").endsWith("sleep")).findFirst().get();
		press(button("stop"));
		// Waits up to 10 seconds; get throws a TimeoutException if the stop button did not end the
		// process.
		calc.onExit().get(10, TimeUnit.SECONDS);
		assertFalse(calc.isAlive());
	}

	@Test
	public void openShowsFileName() throws Exception {
		File file = tmp.newFile("notes.txt");
		// invokeLater is used because Open shows a modal chooser, and invokeAndWait would block
		// until the chooser closed.
		SwingUtilities.invokeLater(menu("Open")::doClick);
		choose(file);
		assertEquals(" notes.txt", field(300, 175).getText());
		ProcessHandle shown = ProcessHandle.allProcesses()
				.filter(p -> p.info().commandLine().orElse("").endsWith("xmessage -file " + file)).findFirst().get();
		shown.destroy();
	}

	@Test
	public void exitClosesWindow() throws Exception {
		press(menu("Exit"));
		assertFalse(f1.isDisplayable());
	}

	@Test
	public void selectVegetable() throws Exception {
		list("Carrot").setSelectedIndex(3);
		press(button("select"));
		assertEquals("Onion", field(650, 260).getText());
	}

	@Test
	public void price() throws Exception {
		JList<?> vegetables = list("Carrot");
		// Found as an AbstractButton, so it need not be a JButton.
		AbstractButton price = find(AbstractButton.class, b -> b.getText().equals("Price"));
		press(price);
		assertEquals("Not Selected", field(650, 260).getText());
		vegetables.setSelectedIndex(2);
		press(price);
		assertEquals("Spinach = Rs 250", field(650, 260).getText());
		vegetables.setSelectedIndex(0);
		// With a selection, this press is expected to show a message dialog, so it is queued and
		// answered by message.
		SwingUtilities.invokeLater(price::doClick);
		assertEquals("Carrot = Rs 100", message());
		assertEquals("Carrot = Rs 100", field(650, 260).getText());
	}

	@Test
	public void browseAndChecksum() throws Exception {
		File a = tmp.newFolder("dir a"), b = tmp.newFolder("dir b");
		write(a, "same.txt", "same");
		write(b, "same.txt", "same");
		write(a, "diff.txt", "one");
		write(b, "diff.txt", "two");
		write(a, "only.txt", "one");
		new File(a, "sub").mkdir();
		new File(b, "sub").mkdir();
		write(a, "sub/x.txt", "x");
		write(b, "sub/x.txt", "x");
		new File(a, "mixed").mkdir();
		// mixed is a folder in a but a file in b, to check the type-mismatch verdict.
		write(b, "mixed", "m");
		SwingUtilities.invokeLater(find(JButton.class, c -> c.getY() == 350)::doClick);
		choose(new File(a, "same.txt"));
		SwingUtilities.invokeLater(find(JButton.class, c -> c.getY() == 380)::doClick);
		choose(new File(b, "same.txt"));
		// Choosing a file puts its parent folder into the field and saves that folder to file1.txt
		// or file2.txt.
		assertEquals(a.toString(), field(275, 350).getText());
		assertEquals(b.toString(), field(275, 380).getText());
		assertEquals(a.toString(), Files.readString(Paths.get("file1.txt")));
		assertEquals(b.toString(), Files.readString(Paths.get("file2.txt")));
		SwingUtilities.invokeLater(button("Checksum")::doClick);
		assertEquals("Output Generated", message());
		// Names come in sorted order, and x.txt follows immediately because sub is walked at its
		// place in that order.
		assertEquals(List.of("Selected path1 : " + a, "Selected path2 : " + b, "diff.txt different",
				"mixed different", "only.txt only in " + a, "same.txt identical", "x.txt identical"),
				Files.readAllLines(Paths.get("output.txt")));
	}

	@Test
	public void checksumWithoutLocations() throws Exception {
		// Deleted first so the assertion below proves no report was written.
		Files.deleteIfExists(Paths.get("output.txt"));
		SwingUtilities.invokeLater(button("Checksum")::doClick);
		assertEquals("Select the locations", message());
		assertFalse(Files.exists(Paths.get("output.txt")));
		Files.deleteIfExists(Paths.get("file1.txt"));
		Files.writeString(Paths.get("file2.txt"), tmp.getRoot().toString());
		field(275, 380).setText(tmp.getRoot().toString());
		SwingUtilities.invokeLater(button("Checksum")::doClick);
		assertEquals("Output Generated", message());
		// With file1.txt gone, path1 is empty and the comparison prints the unreadable-folder line
		// with an empty name.
		assertEquals(List.of("Selected path2 : " + tmp.getRoot(), "Cannot read folder "),
				Files.readAllLines(Paths.get("output.txt")));
	}

	@Test
	public void testPrintsSavedPaths() throws Exception {
		Files.writeString(Paths.get("file1.txt"), "/one");
		Files.writeString(Paths.get("file2.txt"), "/two");
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		test.main(null);
		assertEquals("Selected path1 : /one\nSelected path2 : /two\n", printed.toString());
		Files.delete(Paths.get("file1.txt"));
		Files.delete(Paths.get("file2.txt"));
		printed.reset();
		test.main(null);
		// With both path files deleted, nothing is printed.
		assertEquals("", printed.toString());
	}

	void write(File dir, String name, String text) throws Exception {
		Files.writeString(new File(dir, name).toPath(), text);
	}

	<T> T find(Class<T> type, Predicate<T> p) {
		for (Component c : f1.getContentPane().getComponents())
			if (type.isInstance(c) && p.test(type.cast(c)))
				return type.cast(c);
		throw new AssertionError("no " + type.getSimpleName());
	}

	JButton button(String text) {
		return find(JButton.class, b -> text.equals(b.getText()));
	}

	JTextComponent field(int x, int y) {
		// Positions must match exactly, so any change to the window layout breaks these lookups.
		return find(JTextComponent.class, c -> c.getX() == x && c.getY() == y);
	}

	JList<?> list(String first) {
		// Reads element 0 of each list's model, so the target must start with the given entry.
		return find(JList.class, l -> l.getModel().getElementAt(0).equals(first));
	}

	AbstractButton menu(String item) {
		// Searches the items of the first menu in the bar in order.
		JMenu file = find(JMenuBar.class, m -> true).getMenu(0);
		for (int i = 0;; i++)
			if (file.getItem(i).getText().equals(item))
				return file.getItem(i);
	}

	void press(AbstractButton b) throws Exception {
		// Returns only after the click's handler has finished on the event thread.
		SwingUtilities.invokeAndWait(b::doClick);
	}

	JDialog dialog() throws Exception {
		// Polls up to 100 times at 100 ms intervals, giving a dialog about ten seconds to appear.
		for (int i = 0; i < 100; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
		throw new AssertionError("no dialog");
	}

	<T> T in(Component c, Class<T> type) {
		// Depth-first search that can return c itself, or null when nothing in the subtree
		// matches.
		if (type.isInstance(c))
			return type.cast(c);
		if (c instanceof java.awt.Container)
			for (Component child : ((java.awt.Container) c).getComponents()) {
				T found = in(child, type);
				if (found != null)
					return found;
			}
		return null;
	}

	void choose(File file) throws Exception {
		JFileChooser chooser = in(dialog(), JFileChooser.class);
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		// The empty task flushes events queued by the approval, so the handler's work after the
		// chooser closes is done before the test continues.
		SwingUtilities.invokeAndWait(() -> {});
	}

	String message() throws Exception {
		JDialog d = dialog();
		Object message = in(d, JOptionPane.class).getMessage();
		SwingUtilities.invokeAndWait(d::dispose);
		// Flushing after dispose lets the code after the modal call run before the test checks its
		// results.
		SwingUtilities.invokeAndWait(() -> {});
		return (String) message;
	}
}
