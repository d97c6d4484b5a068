/*
 * Builds one calculator window in main from absolutely positioned Swing components, then attaches
 * listeners that read and write those same components, which the lambdas capture as effectively
 * final locals rather than fields. The four arithmetic buttons parse the A and B fields as floats,
 * and each writes its result into its own field. Report copies the month selection and all six
 * values into a text area and standard output. Other listeners copy the color, month and vegetable
 * choices into fields, open or print a chosen file through the platform desktop, and save two
 * chosen directory paths into file1.txt and file2.txt, while Checksum runs the comparison once the
 * second directory field holds text.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Calculator extends Frame implements ActionListener{
 public static String Tu,Tu1;
    /**
     * Every widget is a local of this method and the listeners reach them only by capture, so a
     * new handler that needs one of them must be registered inside main.
     */
    public static void main(String[] args) {
        JFrame f1 = new JFrame("Simple Calculator"); // Frame Name
        JButton b1 = new JButton("Add");
        b1.setBounds(50, 100, 95, 30);
        JButton b2 = new JButton("Sub");
        b2.setBounds(50, 150, 95, 30);
        JButton b3 = new JButton("Mul");
        b3.setBounds(50, 200, 95, 30);
        JButton b4 = new JButton("Div");
        b4.setBounds(50, 250, 95, 30);
        JLabel color = new JLabel("SELECT COLOR : ");
        color.setBounds(300, 20, 120, 50);
        JButton okbt = new JButton("ok");
        okbt.setBounds(400, 60, 50, 30);
        // The icon is loaded from a fixed path; a missing file raises no exception and just leaves
        // the button without an image.
        JButton imagebt = new JButton(new ImageIcon("G:\\Temp\\CALC.jpeg"));
        imagebt.setBounds(300, 210, 120, 120);
        JButton clrbt = new JButton("clr");
        clrbt.setBounds(50, 300, 95, 30);
        JButton stopbt = new JButton("stop");
        stopbt.setBounds(435, 250, 60, 30);
        JButton selectbt = new JButton("select");
        selectbt.setBounds(650, 220, 100, 30);
        JButton report = new JButton("Report");
        report.setBounds(150, 300, 95, 30);
        JLabel select=new JLabel("SELECT MONTH : ");
        select.setBounds(520,20,120,50);
        JLabel Veg=new JLabel("SELECT VEGTABLE : ");
        Veg.setBounds(650,20,120,50);
        JButton checksum=new JButton("Checksum");
        checksum.setBounds(320,420,100,25);
        JButton b6 = new JButton("Browse");
        b6.setBounds(520,350, 95, 25);
        JButton b7 = new JButton("Browse");
        b7.setBounds(520, 380, 95, 25);
   
        
        
      
        // LIST
        DefaultListModel<String> listModel = new DefaultListModel<>();
        // Report copies the selected entry's text into the month field, so these strings appear
        // there exactly as written.
        listModel.addElement("January");
        listModel.addElement("Feburary");
        listModel.addElement("March");
        listModel.addElement("April");
         listModel.addElement("May");
        listModel.addElement("June");
         listModel.addElement("July");
          listModel.addElement("Augest");
           listModel.addElement("September");
            listModel.addElement("October");
             listModel.addElement("November");
              listModel.addElement("December");
        JList<String> slist = new JList<>(listModel);
        slist.setBounds(520, 60, 100, 220);
        slist.setBorder(BorderFactory.createLineBorder(Color.BLACK));
      
      
		// The ok listener matches these exact strings, so renaming an item here means changing its
		// branch there too.
		JComboBox<String> combo = new JComboBox<>();
        combo.addItem("Red");
        combo.addItem("Orange");
        combo.addItem("Blue");
        combo.addItem("Green");
        combo.addItem("Gray");
        combo.addItem("Pink"); 
        combo.setBounds(300, 60, 95, 30);
        
        
        
       
        // Only the first six entries have a branch in the Price listener; Banana, Apple and an
        // empty selection all end in "Not Selected".
        DefaultListModel<String> list = new DefaultListModel<>();
        list.addElement("Carrot");
        list.addElement("Beans");
        list.addElement("Spinach");
        list.addElement("Onion");
        list.addElement("Garlic");
        list.addElement("Ginger");
        list.addElement("Banana");
        list.addElement("Apple");
        JList<String> clist = new JList<>(list);
        clist.setBounds(650, 60, 100, 150);
        clist.setBackground(Color.lightGray);
        clist.setBorder(BorderFactory.createLineBorder(Color.green));
      
      
        JRadioButton crb = new JRadioButton();
        crb.setText("Price");
        crb.setBounds(650, 300, 100, 30);
      
      
        // Menu Bar
        JMenuBar mb = new JMenuBar();
        // The bar is added as an ordinary component with bounds instead of through setJMenuBar, so
        // it occupies the top strip of the content pane like any other widget.
        mb.setBounds(0, 0, 1500, 30);
      
        JMenu m1 = new JMenu("File");
        // The menu bar arranges its menus in a row itself, so these bounds are replaced once the
        // bar lays out.
        m1.setBounds(0, 0, 30, 30); // File
        mb.add(m1);
        JMenu m2 = new JMenu("Edit");
        m2.setBounds(0, 0, 60, 30); // Edit
        mb.add(m2);
        JMenu m3 = new JMenu("View");
        m3.setBounds(0, 0, 90, 30); // View
        mb.add(m3);
      
        JMenuItem open = new JMenuItem("Open");
        m1.add(open);
      
        JMenuItem print = new JMenuItem("Print");
        m1.add(print);
      
        JMenuItem exit = new JMenuItem("Exit");
        m1.add(exit);
      
        JMenuItem col = new JMenuItem("Color");
        m2.add(col);
        JMenuItem zoom = new JMenuItem("Zoom");
        m3.add(zoom);
        JMenuItem cmp = new JMenuItem("Compare");
        m3.add(cmp);
      
        // Labels
        JLabel label1 = new JLabel("A Value");
        label1.setBounds(50, 30, 95, 20);
        JLabel label2 = new JLabel("B Value");
        label2.setBounds(150, 30, 95, 20);
      
       
        // Text Box
        JTextField t1 = new JTextField();
        // Field roles do not follow the variable numbers: t1 is A, t5 is B, and t6, t2, t3 and t4
        // hold the sum, difference, product and quotient.
        t1.setBounds(50, 50, 95, 30); // A
        JTextField t2 = new JTextField();
        t2.setBounds(150, 150, 95, 30); // Sub
        JTextField t3 = new JTextField();
        t3.setBounds(150, 200, 95, 30); // Mul
        JTextField t4 = new JTextField();
        t4.setBounds(150, 250, 95, 30); // Div
        JTextField t5 = new JTextField();
        t5.setBounds(150, 50, 95, 30); // B
        JTextField t6 = new JTextField();
        t6.setBounds(150, 100, 95, 30); // Addition answer
        JTextField tc = new JTextField();
        tc.setBounds(300, 105, 150, 60); // Selected color
        JTextField tc1 = new JTextField();
        tc1.setBounds(520, 300, 100, 30); // Selected month
        JTextField tc2 = new JTextField();
        tc2.setBounds(650, 260, 100, 35);
        JTextField tf3 = new JTextField("Filename");
        tf3.setBounds(300, 175, 150, 25);
        // Report writes its six lines here; line wrap keeps long values inside the 150-pixel
        // width.
        JTextArea ta=new JTextArea();
        ta.setBounds(50, 350, 150, 100);
        ta.setPreferredSize(new Dimension(1000, 1000));
        ta.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        ta.setLineWrap(true);
               
       


        // t7 and t8 show the directories chosen by the two Browse buttons, and t8 also decides
        // whether Checksum runs.
        JTextField t7 = new JTextField();
        t7.setBounds(275, 350, 220, 25);
        JTextField t8 = new JTextField();
        t8.setBounds(275, 380, 220, 25);
        JLabel label3 = new JLabel("Dir 1 :");
        label3.setBounds(235, 350, 60, 20);
        JLabel label4 = new JLabel("Dir 2 :");
        label4.setBounds(235, 380, 60, 20);
      
        JTextArea r=new JTextArea();
        r.setBounds(650, 350, 100, 100);
        r.setBorder(BorderFactory.createLineBorder(Color.BLACK));
      
      
        // Components and Operations
        f1.add(b1);
        f1.add(t1);
        f1.add(t5);
        f1.add(label1);
        f1.add(label2);
        f1.add(t6);
        f1.add(b2);
        f1.add(t2); // subtraction
        f1.add(t3);
        f1.add(b3);
        f1.add(b4);
        f1.add(t4); // dvision
        f1.add(combo);
        f1.add(color);
        f1.add(okbt);
        f1.add(tc);
        f1.add(mb);
        f1.add(imagebt);
        f1.add(clrbt);
        f1.add(tc1); // selected month
        f1.add(stopbt);
        f1.add(report);
        f1.add(slist);
        f1.add(select);
        f1.add(tc2);
        f1.add(tf3);
        f1.add(checksum);
        f1.add(Veg);
        f1.add(crb); // Price radio button
        f1.add(clist);
        f1.add(selectbt);
        f1.add(ta); // Txt Area
        f1.add(t7);
        f1.add(t8);
        f1.add(label3);
        f1.add(label4);
        f1.add(b6);
        f1.add(b7);
      f1.add(r);
      
      
        f1.setSize(800, 530); // frame size;
        // The adds above ran under the content pane's default BorderLayout; swapping it for null
        // and then a fresh BorderLayout leaves the new layout with no record of those components,
        // so they keep the bounds set earlier. Only the label added with SOUTH is sized and placed
        // by it, across the bottom edge.
        f1.setLayout(null);
        f1.setLocation(new Point(300,170));
        f1.setLayout(new BorderLayout());
        f1.setVisible(true);
        f1.add(new JLabel("OM Namah Shivaya"), BorderLayout.SOUTH);
      

      
        // Float.parseFloat trims whitespace and throws NumberFormatException on empty or
        // non-numeric text, so a blank A or B aborts the handler and leaves the result field as it
        // was. With A = 7 and B = 2 the field shows " 3.5", with a leading space.
        b1.addActionListener(e -> {
            float a, b,c;
            a = Float.parseFloat(t1.getText());
            b = Float.parseFloat(t5.getText());
            c=a+b;
            t6.setText(" "+c);
        });
      
        b2.addActionListener(e-> {
            float a, b,c;
            a = Float.parseFloat(t1.getText());
            b = Float.parseFloat(t5.getText());
            c=a-b;
            t2.setText(" "+c);
        });
      
        b3.addActionListener(e-> {
            float a, b,c;
            a = Float.parseFloat(t1.getText());
            b = Float.parseFloat(t5.getText());
            c=a*b;
            t3.setText(" "+c);
        });
      
        b4.addActionListener(e -> {
            float a, b,c;
            a = Float.parseFloat(t1.getText());
            b = Float.parseFloat(t5.getText());
            // Float division never throws: 5 / 0 gives Infinity and 0 / 0 gives NaN, and those
            // words appear in the field.
            c=a/b;
            t4.setText(" "+c);
        });
      
      
        // REPORT                 
        report.addActionListener(e -> {
                // With no month selected the list returns null, which empties the month field.
                tc1.setText(slist.getSelectedValue()); //select month
              
                // Keys 1 to 6 only label the lines; the printed order comes from the map's entry
                // iteration, not from the numbers.
                Map < Integer, String > hmap = new HashMap<Integer, String>();

                hmap.put(1,"A Value : " + t1.getText()); //A
                hmap.put(2,"B Value : " + t5.getText());  // B
                hmap.put(3,"Addition       = " + t6.getText()); // Addition answer )
                hmap.put(4,"Subtraction    = " + t2.getText()); // Subtraction
                hmap.put(5,"Multiplication = " + t3.getText()); // Multiplied
                hmap.put(6,"Dvision        = " + t4.getText()); // Division 
             
                // Getting a set of the entries
                Set<Map.Entry<Integer, String>> set = hmap.entrySet();
                // Get an iterator
                Iterator<Map.Entry<Integer, String>> i = set.iterator();
                while(i.hasNext()) {
                    Map.Entry<Integer, String> mentry = i.next();
                  // A newline is printed before each value, so the output starts with a blank line
                  // and has no trailing newline.
                  System.out.println();
                  System.out.print(mentry.getValue());
                 
                }
               // The text area is built directly from the fields and does not use the map, so
               // changing a label above does not change what is shown here.
               ta.setText("A Value    : " + t1.getText()+"\n" + "B Value    : " + t5.getText()+"\n" +"Addition          = " + t6.getText()+"\n" +"Subtraction    = " + t2.getText()+"\n" +"Multiplication = " + t3.getText()+"\n" +"Dvision           = " + t4.getText());
           } );
      
        // Color
        okbt.addActionListener(e -> {
              
        // The combo is not editable, so the value is one of the six strings added to it.
        String value = (String) combo.getSelectedItem();
        tc.setText(value);
       
        System.out.println(value);
      
      
        // The items were added as string literals and getSelectedItem returns those same
        // instances, which is why the identity comparisons match.
        if(value == "Red")
            tc.setBackground(Color.red);
            else if (value == "Orange")
                tc.setBackground(Color.ORANGE);
                 else if (value == "Blue")
                 tc.setBackground(Color.blue);
                    else if(value == "Green")
                    tc.setBackground(Color.green);
                        else if(value == "Gray")
                        tc.setBackground(Color.white);
                            else {
                            // This branch handles Pink; the text was already set above, so
                            // rewriting it changes nothing visible.
                            tc.setText("" + value); // text box with this text
                            tc.setBackground(Color.pink);
                            }
                            
      
        });
      
       
        // Clear
        clrbt.addActionListener(e -> {
            // Only text is cleared: the color field keeps its background, and the report area, the
            // directory fields and the lists keep their contents.
            t1.setText("");
            t5.setText("");
            t6.setText("");
            t2.setText("");
            t3.setText("");
            t4.setText("");
            tc.setText("");
            tc1.setText(""); // month clear
            tc2.setText("");
            tf3.setText(""); // filename clear
        });
      
        // Image
        imagebt.addActionListener(new CalculatorClosure(stopbt));
      
      

        // Open
        open.addActionListener(e -> {
            JFileChooser chooser = new JFileChooser();
            // Each chooser here starts in the user's home directory, taken from the user.home
            // system property.
            chooser.setCurrentDirectory(new File(System.getProperty("user.home")));
            int result = chooser.showOpenDialog(null);
           
            if (result == JFileChooser.APPROVE_OPTION) {
                File location = chooser.getSelectedFile();
                System.out.println("Location : "+location);
               try{
                   // The file opens in the system's default application for its type; on
                   // IOException only "Error" is printed and the filename field is left unchanged.
                   Desktop.getDesktop().open(location);
                   tf3.setText(" "+location.getName());
               }
               catch(IOException i){
                   System.out.println("Error");
               }
             }
            }
            );
       
        // print a file
        print.addActionListener(ep -> {
            JFileChooser chooser2 = new JFileChooser();
            chooser2.setCurrentDirectory(new File(System.getProperty("user.home")));
            int result = chooser2.showOpenDialog(null);
           
            if (result == JFileChooser.APPROVE_OPTION) {
                File location = chooser2.getSelectedFile();
                System.out.println("Location : "+location);
               try{
                   Desktop.getDesktop().print(location);
               
               }
               catch(IOException i){
                   System.out.println("Error");
               }
               // This line runs whether or not printing failed, and it shows the full path rather
               // than only the name.
               tf3.setText(" "+location);
            }
           
           
        });
       
        // exit
        exit.addActionListener(ev -> {
            // dispose closes this window and frees its resources; it does not by itself trigger
            // the exit-on-close action set at the end of main.
            f1.dispose();
        });
      
        // select button
        // tc2 is a text box
        selectbt.addActionListener(e->{
           
            // With nothing selected this is null, so the field is emptied and "null" is printed.
            String listnames = clist.getSelectedValue();
            tc2.setText(listnames); // selected item to text box
            System.out.println(listnames);
           
           
        });
       
        // Price
        crb.addActionListener(w->{
            String listnames = clist.getSelectedValue();
           // The list returns the same literal instances that were added to its model, so identity
           // comparison finds the match; only Carrot and Beans also show a dialog.
           if(listnames == "Carrot"){
            tc2.setText("Carrot = Rs 100");
            JOptionPane.showMessageDialog(null, "Carrot = Rs 100");
           }
              else if(listnames == "Beans"){
                tc2.setText("Beans = Rs 200");
                JOptionPane.showMessageDialog(null, "Beans = Rs 200");
              }
              else if(listnames == "Spinach"){
                tc2.setText("Spinach = Rs 250");
              }
              else if(listnames == "Onion"){
                tc2.setText("Onion = Rs 120");
              }
              else if(listnames == "Garlic"){
                tc2.setText("Garlic = Rs 130");
              }
              else if(listnames == "Ginger"){
                tc2.setText("Ginger = Rs 400");
              }
              else
                 tc2.setText("Not Selected");
        });

        // BROWSE BUTTON
        b6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser chooser = new JFileChooser();
                chooser.setCurrentDirectory(new File(System.getProperty("user.home")));
                int r = chooser.showOpenDialog(null);
               
                if(r == JFileChooser.APPROVE_OPTION){
                // getCurrentDirectory gives the folder the chooser was showing, not the chosen
                // file: picking a file inside a Documents folder under the home directory stores
                // that Documents folder.
                File dir1 = chooser.getCurrentDirectory();
                Desktop.getDesktop();
                t7.setText(""+dir1);
               
                              // Saving the directory path into the file
               
               
             try
             {
            // The relative name resolves against the working directory, and each run truncates the
            // file, so it holds only the latest path.
            FileOutputStream fout = new FileOutputStream("file1.txt");
            PrintStream p =  new PrintStream(fout);

            // This replaces standard output for the whole program, so every later System.out call
            // in the other listeners goes to this stream instead of the console.
            System.setOut(p);

            // convert the string into byte value
            String p1 = t7.getText();
            // getBytes uses the platform default charset, and no newline is written after the
            // path.
            byte[] p2 = p1.getBytes();
            fout.write(p2);
            fout.close();
             }
             catch(FileNotFoundException ex){
                 ex.printStackTrace();
             }
             catch(IOException ex){
                 ex.printStackTrace();
             }
                                                                                       
                  
                   
                }
   
            }
        });
     
      
        // BROWSE BUTTON 2
        b7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser chooser1 = new JFileChooser();
                chooser1.setCurrentDirectory(new File(System.getProperty("user.home")));
                int r = chooser1.showOpenDialog(null);
               
                if(r == JFileChooser.APPROVE_OPTION){
                // Mirrors the first Browse handler, but stores the directory in t8 and file2.txt.
                File dir2 = chooser1.getCurrentDirectory();
                Desktop.getDesktop();
                t8.setText(""+dir2);
               
                     // Saving the directory path into the file
               
               
             try
             {
          
            // Overwrites file2.txt in the working directory on every approved choice.
            FileOutputStream fout = new FileOutputStream("file2.txt");
            PrintStream p =  new PrintStream(fout);
             
            System.setOut(p);
            String p1 = t8.getText(); // get a value from textbox
            byte[] p2 = p1.getBytes(); //byte value
            fout.write(p2);
            fout.close();
             }
             catch(FileNotFoundException ex){
                 ex.printStackTrace();
             }
             catch(IOException ex){
                 ex.printStackTrace();
             }
                   
                }
        
            }
        });
     
     
      
      
      // Checksum
        checksum.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent w){
              
                // Only the second directory field is checked; the first may still be empty when
                // the comparison runs.
                if(t8.getText().equals("")){
                    JOptionPane.showMessageDialog(null,"Select the locations");
               }
                else{
                    // The comparison takes no arguments, so it cannot receive the two paths from
                    // the fields directly.
                    CompareFiles.Compare();
                    JOptionPane.showMessageDialog(null,"Output Generated");
                }
            }
        });
      

        // Set after the window is shown; it still takes effect when the user later closes the
        // window.
        f1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
    /**
     * Fulfils the ActionListener contract; it reads the action command and discards it.
     */
    public void actionPerformed(ActionEvent ae){
        ae.getActionCommand();
    }
}
