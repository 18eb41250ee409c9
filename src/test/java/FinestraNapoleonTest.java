/*
 * Tests the solitaire window through its Swing components rather than through the rules class: it
 * finds every Lista in the content pane, sends synthetic mouse clicks to them and checks the
 * background colour that marks a selection. It then moves three hearts from a list onto a pile,
 * undoes one move through the window's action handler and starts a new game. The test expects
 * twelve components in all, eight lists and four piles, and counts all forty cards after the new
 * deal.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

// la finestra sotto Xvfb: click sulle liste e sulle pile, undo e nuova partita

public class FinestraNapoleonTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets its own window.
     */
    private FinestraNapoleon finestra = new FinestraNapoleon();

    @After
    public void chiudi() {
        finestra.dispose();
    }

    /**
     * Walks the component tree depth first. It sorts each Lista by pila() and does not descend
     * into it. Any other container is searched recursively, so the list order follows the order in
     * which components were added.
     */
    private static void cerca( Container c, List<Lista> liste, List<Lista> pile ) {
        for( Component figlio : c.getComponents() ) {
            if( figlio instanceof Lista ) {
                Lista l = (Lista)figlio;
                (l.pila() ? pile : liste).add(l);
            } else if( figlio instanceof Container ) {
                cerca( (Container)figlio, liste, pile );
            }
        }
    }

    private static void click( Lista l ) {
        // Sends a single click at (20,20) with no modifiers. dispatchEvent delivers it on the
        // calling thread, so the assertions that follow see its effect.
        l.dispatchEvent( new MouseEvent( l, MouseEvent.MOUSE_CLICKED, 0, 0, 20, 20, 1, false ) );
    }

    @Test
    public void clickSpostanoLeCarteEUndoLeRimette() {
        List<Lista> liste = new ArrayList<>();
        List<Lista> pile = new ArrayList<>();
        cerca( finestra.getContentPane(), liste, pile );
        assertEquals( 8, liste.size() );
        assertEquals( 4, pile.size() );
        Lista a = liste.get(0);
        Lista p = pile.get(0);

        // una pila non si seleziona; una lista diventa gialla e un secondo click la deseleziona
        click(p);
        click(a);
        assertEquals( Color.yellow, a.getBackground() );
        click(a);
        assertEquals( Color.green, a.getBackground() );

        // dalla lista alla pila si sposta quanto le regole permettono
        p.svuota();
        a.svuota();
        // The ace is added last and so is on top. Each click pair moves it, then the 2, then the
        // 3, in suit order.
        a.aggiungi( new Carta("cuori",3,"carte/3H.gif") );
        a.aggiungi( new Carta("cuori",2,"carte/2H.gif") );
        a.aggiungi( new Carta("cuori",1,"carte/AH.gif") );
        click(a);
        click(p);
        assertEquals( 3, p.leggiNumeroCarte() );
        assertEquals( 0, a.leggiNumeroCarte() );
        assertEquals( Color.green, a.getBackground() );

        // After undo only the 3 goes back, so one move is one card.
        finestra.actionPerformed( new ActionEvent( finestra, ActionEvent.ACTION_PERFORMED, " Undo Last Move " ) );
        assertEquals( 2, p.leggiNumeroCarte() );
        assertEquals( 3, a.leggiTop().leggiValore() );

        finestra.nuovaPartita();
        int totale = 0;
        for( Lista l : liste ) {
            totale += l.leggiNumeroCarte();
        }
        for( Lista l : pile ) {
            totale += l.leggiNumeroCarte();
            assertTrue( l.leggiNumeroCarte() <= 1 );
        }
        // A fresh deal puts all 40 cards on the table, with at most one ace on each pile.
        assertEquals( 40, totale );
    }
}
