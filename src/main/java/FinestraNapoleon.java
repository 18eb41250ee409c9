/*
 * Builds the game window around one Napoleon model and turns menu choices and mouse clicks into
 * calls on it. The twelve Lista canvases owned by the model go straight into the layout, and each
 * one gets this frame as its mouse listener, so the canvases are both the board and the click
 * targets. A move takes two clicks. The first click stores the source list and highlights it; the
 * second picks the target, asks napo.sposta to move cards, then restores the colour and repaints.
 * Menu commands start a new game, undo the last recorded move, show statistics or help, or exit.
 */
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/*
 *   Finestra del gioco NAPOLEON
 *   versione con grafica
 */
public class FinestraNapoleon extends JFrame implements MouseListener, ActionListener {
    
    // oggetto principale che contiene i parametri del gioco Napoleon 
    private Napoleon napo = new Napoleon();
    
    // variabili necessarie per il MOUSE
    private Object source;
    /**
     * Read only within a single second click, while source keeps its value between clicks: a
     * non-null source means a selection is waiting for its target.
     */
    private Object target;
    
    public FinestraNapoleon() {
        // Dealing comes before the window is built, so the canvases already hold their cards when
        // they are first painted.
        napo.mescolaEDaiCarte();
        generaFinestra();
    }
    
    public void generaFinestra() {
        setTitle( "jNAPOLEON by Cardsmith");       
        setSize( 800, 600 );   
        
        // pannelli che formano il layout
        Container sfondo = getContentPane();
        JPanel pannello = new JPanel();
        pannello.setLayout(new BorderLayout());
        sfondo.add(pannello);
        
        JPanel east = new JPanel();
        JPanel center = new JPanel();
        JPanel west = new JPanel();        
        // BorderLayout string constraints place the two columns of lists on the sides and the
        // stacks in the middle.
        pannello.add(east,"East");
        pannello.add(center,"Center");
        pannello.add(west,"West");
        
        // Each column has four rows, one per canvas added below.
        east.setLayout(new GridLayout(4,1));
        center.setLayout(new GridLayout(4,1));
        west.setLayout(new GridLayout(4,1));
        
        // costruzione degli oggetti Canvas con le 8 liste e le 4 pile

        // west: lista 0,2,4,6 --- east: lista 1,3,5,7 --- center: pile 0,1,2,3
        west.add(napo.leggiLista(0));
        // Even-numbered lists fill the west column top to bottom and odd-numbered lists fill the
        // east one, so list 0 sits beside list 1 on the first row.
        east.add(napo.leggiLista(1));
        west.add(napo.leggiLista(2));
        east.add(napo.leggiLista(3));
        west.add(napo.leggiLista(4));
        east.add(napo.leggiLista(5));
        west.add(napo.leggiLista(6));
        east.add(napo.leggiLista(7));
        center.add(napo.leggiPila(0));
        center.add(napo.leggiPila(1));
        center.add(napo.leggiPila(2));
        center.add(napo.leggiPila(3));
       
        // menu principale
        MenuBar menuBar = new MenuBar();
        Menu menuGioco = new Menu(" Game ");
        Menu menuHelp = new Menu( " ? ");
        
        MenuItem menuNuovaPartita = new MenuItem(" New Game ");
        MenuItem menuUndo = new MenuItem(" Undo Last Move ");
        MenuItem menuStatistica = new MenuItem(" Statistics ");
        MenuItem menuEsci = new MenuItem(" Exit ");
        MenuItem menuIstruzioni = new MenuItem( " Game Instructions ");
        MenuItem menuVersione = new MenuItem( " About ");
         
        // Each MenuItem label also serves as its action command, so actionPerformed compares
        // against these exact strings, surrounding spaces included; changing a label means
        // changing that comparison too.
        setMenuBar(menuBar);
        menuBar.add(menuGioco);
        menuBar.add(menuHelp);
        menuGioco.add(menuNuovaPartita);
        menuGioco.addSeparator();
        menuGioco.add(menuUndo);
        menuGioco.addSeparator();
        menuGioco.add(menuStatistica);
        menuGioco.addSeparator();
        menuGioco.add(menuEsci);
        menuHelp.add(menuIstruzioni);
        menuHelp.addSeparator();
        menuHelp.add(menuVersione);
       
        // action listener pe la barra del menu
        menuNuovaPartita.addActionListener(this);
        menuUndo.addActionListener(this);
        menuStatistica.addActionListener(this);
        menuEsci.addActionListener(this);
        menuIstruzioni.addActionListener(this);
        menuVersione.addActionListener(this);
        
        // mouse listener per le pile (montagna centrale)
        for( int i=0; i<4; i++) {
            // Listeners are registered only on Lista canvases, which is what lets mouseClicked
            // cast every event source to Lista.
            napo.leggiPila(i).addMouseListener(this);
        }
        // mouselistener per le liste
        for( int i=0; i<8; i++) {
            napo.leggiLista(i).addMouseListener(this);
        }

        // The frame becomes visible only here, so main just constructs it.
        setVisible( true );
    }
    
    // aggiorna stato finestra: ridisegna le 4 pile e le 8 liste
    public void aggiornaFinestra() {
        // Repaints all twelve canvases, because after an undo or a new deal any of them may have
        // changed.
        for( int i=0; i<4; i++) {
            napo.leggiPila(i).repaint();
        }
        for( int i=0; i<8; i++) {
            napo.leggiLista(i).repaint();
        }
    }
    
    // GESTIONE EVENTI DEL MENU (ACTION EVENT)
    public void actionPerformed( ActionEvent e ) {
        String comando = e.getActionCommand();
        // String equality with the menu labels decides which command ran.
        if( comando.equals(" New Game ") ) {
            int risposta = JOptionPane.showConfirmDialog( this,
         		 "Do you really want to begin a new game? ", "Confirmation", JOptionPane.YES_NO_OPTION );
             if( risposta == JOptionPane.YES_OPTION ) {
                  nuovaPartita();
             }
        } else if( comando.equals(" Undo Last Move ") ) {
             // Returns false when no move is recorded, that is at start, after a new game or right
             // after a previous undo; otherwise exactly one card goes back.
             boolean ok = napo.undoSpostamento(); 
         	 if( ok ) {
         		aggiornaFinestra(); 
         	 } else {
         		JOptionPane.showMessageDialog( this, "There is no move to undo!");
         	 }
        } else if( comando.equals(" Statistics ") ) {
            // Integer division truncates the percentage: 2 wins out of 3 games shows 66%.
            JOptionPane.showMessageDialog( this, napo.leggiStatistica() );
        } else if( comando.equals(" Exit ") ) {
            System.exit(0);
        } else if( comando.equals(" Game Instructions ") ) {
            String testo = "------------------------ jNapoleon ------------------------------- \n";
            testo += " Solitaire Card Game based upon strategy and calculation \n\n";
            testo += " Objective: put the cards onto the 4 central stacks      \n";
            testo += "    one for each suit, beginning from the Ace            \n";
            testo += " You may take each card from the top of the 8 lateral    \n";
            testo += "    decks.                                               \n";
            testo += " Then , each card may be placed directly onto its stack  \n";
            testo += "    or onto the top of another deck, if possible.        \n";
            testo += " A move is performed making a CLICK on the source deck   \n";
            testo += "    and a CLICK on the destination site (a stack or a    \n";
            testo += "    deck).                                               \n";
            testo += " Take good care before making a move because only the    \n";
            testo += "    last one is reversible!                              \n";
            testo += "------------------------------------------------------------------ \n";
            testo += " Hint: Try first to empty a deck so you will have more   \n";
            testo += "    possibility to move cards from the other decks!      \n";
            testo += "------------------------------------------------------------------ \n";
            testo += " Note: Not all the games will end positively!            \n";
            testo += "------------------------------------------------------------------ \n";
            testo += "                  !!! HAVE FUN !!!                       \n";
            JOptionPane.showMessageDialog( this, testo );
        } else if( comando.equals(" About ") ) {
        	JOptionPane.showMessageDialog( this, " jNapoleon - version 1.2 - january 2006        \n\n" +
        			                             " Author: Luca Verdi <cardsmith@mail.example> \n" +
        			                             " If you like this game please send me a mail!   \n" );
        }
    }
    
    // GESTIONE EVENTI DEL MOUSE (MOUSE EVENT)
    public void mouseClicked(MouseEvent e) {
        // Without a pending selection, this click chooses the source.
        if( source==null ) {
            
            source = e.getSource();
            Lista a = (Lista)source;
            if ( !a.pila() ) {
                // evidenzia giallo
                a.setBackground(Color.yellow);
                a.repaint();
            } else {
                // A stack clicked first is ignored, so cards are never taken off a stack.
                source=null;
            }
            
        } else {
            
            target = e.getSource();
            // il target è diverso dalla sorgente
            if( source != target ) {

                Lista a = (Lista)source;
                // After the first move, a stack target keeps receiving the source's top cards
                // while each one is legal. Undo then restores only the last card moved, since each
                // successful sposta overwrites the recorded move.
                Lista b = (Lista)target;
                // sposto la carta dalla sorgente al target se possibile
                boolean ok = napo.sposta(a,b);
                // se il target è una pila si prende il piu possibile
                if( b.pila() ) {
                    while( napo.sposta(a,b) ) {} ;
                }
                
                // rimetto la sorgente a verde
                a.setBackground(Color.green);
                // The source is made green again whether or not anything moved, which clears the
                // yellow selection.
                a.repaint();

                // nel caso lo spostamento sia andato a buonfine
                // ridisengo il target
                if( ok ) {
                    // Only the first result is tested. If it failed, the loop above could not have
                    // moved anything either, since it retries the same unchanged state.
                    b.repaint();
                }
                
                // pulisco il puntatore alla lista di origine
                source = null;
                
                // se una carta e' stata spostata su una pila
                // vedo se ho vinto
                if( ok && b.pila() && napo.haiVinto() ) {
                    // haiVinto also increments the won counter when every stack is full, so the
                    // statistics text built here already counts this win.
                    JOptionPane.showMessageDialog( this, "MANY COMPLIMENTS, YOU HAVE WON!\n" + napo.leggiStatistica() );
                }
            } else {
                // deseleziono 
                Canvas c = (Canvas)source;
                // Clicking the selected canvas a second time cancels the selection without a move.
                c.setBackground(Color.green);
                c.repaint();
                source = null;
            }
            
        }
    }
    /**
     * Empty bodies satisfy MouseListener; only complete clicks are used.
     */
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}
    
    public void nuovaPartita() {
        // This clears every list and stack and increments the games played. It must run before
        // dealing, because aggiungi appends after any cards already present and a list holds at
        // most 15.
        napo.preparaNuovaPartita();
        napo.mescolaEDaiCarte();
        aggiornaFinestra();
    }
    
    public static void main(String[] args) {
        // The constructor deals, builds and shows the window.
        new FinestraNapoleon();
        
    }

}
