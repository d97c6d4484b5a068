/*
 * Starts an external command on every action event and kills the latest one when the stop button
 * fires.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;

public class CalculatorClosure implements ActionListener {
	Process calc;

	public CalculatorClosure(JButton stopbt) {
		stopbt.addActionListener(e -> {
			if (calc != null)
				calc.destroy();
		});
	}

	public void actionPerformed(ActionEvent e) {
		try {
			// Each launch replaces calc, so the stop button only reaches the newest process.
			calc = Runtime.getRuntime().exec(System.getProperty("calculator", "calc"));
		} catch (IOException i) {
			System.out.println("Error");
		}
	}
}
