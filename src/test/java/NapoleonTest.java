/*
 * Tests the Napoleon rules directly, with no window. Each test fills specific lists and piles by
 * hand, calls the rule methods and checks which moves are accepted or refused. It covers a deal
 * with no repeated cards, moves onto lists and piles, undo of a single move, the win check and the
 * text of the statistics.
 */
import static org.junit.Assert.*;

import java.util.IdentityHashMap;

import org.junit.Test;

// regole del solitario: distribuzione, spostamenti, undo, vittoria e statistiche

public class NapoleonTest {

    private Napoleon napo = new Napoleon();

    /**
     * The image path plays no part in any rule, so every test card shares one.
     */
    private static Carta carta( String seme, int valore ) {
        return new Carta( seme, valore, "carte/AH.gif" );
    }

    /**
     * Empties the list and then stacks the cards in argument order, so the last card becomes the
     * top. With no cards it leaves the list empty.
     */
    private static Lista lista( Lista l, Carta... carte ) {
        l.svuota();
        for( Carta c : carte ) {
            l.aggiungi(c);
        }
        return l;
    }

    @Test
    public void laDistribuzionePosaOgniCartaUnaVolta() {
        napo.mescolaEDaiCarte();
        // IdentityHashMap compares references, so the same Carta object placed twice is caught
        // even if two cards could be equal under equals().
        IdentityHashMap<Carta,Boolean> viste = new IdentityHashMap<>();
        for( int i=0; i<12; i++ ) {
            // Indices 0 to 3 map to the four piles and 4 to 11 to lists 0 to 7.
            Lista l = i<4 ? napo.leggiPila(i) : napo.leggiLista(i-4);
            if( l.pila() ) {
                assertTrue( l.leggiNumeroCarte() <= 1 );
            }
            for( int k=0; k<l.leggiNumeroCarte(); k++ ) {
                // put returns null only the first time an object is seen, so any duplicate fails
                // here.
                assertNull( viste.put( l.leggiCarta(k), true ) );
                if( l.pila() ) {
                    assertEquals( 1, l.leggiCarta(k).leggiValore() );
                }
            }
        }
        assertEquals( 40, viste.size() );
    }

    @Test
    public void spostaSuUnaListaStessoSemeEValoriContigui() {
        Lista a = lista( napo.leggiLista(0), carta("cuori",5) );
        Lista b = lista( napo.leggiLista(1), carta("cuori",6) );
        assertTrue( napo.sposta(a,b) );
        assertEquals( 0, a.leggiNumeroCarte() );
        assertEquals( 5, b.leggiTop().leggiValore() );
        // origine vuota
        assertFalse( napo.sposta(a,b) );
        // seme diverso, poi valori non contigui
        lista( a, carta("quadri",4) );
        // A 4 of diamonds on a 6 of hearts has the wrong suit, and the 3 of hearts that follows is
        // not contiguous. Both are refused, and a keeps its card.
        assertFalse( napo.sposta(a,b) );
        lista( a, carta("cuori",3) );
        assertFalse( napo.sposta(a,b) );
        assertEquals( 1, a.leggiNumeroCarte() );
        // qualunque carta su una lista vuota
        Lista vuota = lista( napo.leggiLista(2) );
        assertTrue( napo.sposta(a,vuota) );
        assertEquals( 3, vuota.leggiTop().leggiValore() );
    }

    @Test
    public void suUnaPilaSoloAssoPoiValoreSuccessivoDelSeme() {
        Lista a = lista( napo.leggiLista(0), carta("fiori",2), carta("fiori",1), carta("picche",2) );
        Lista p = napo.leggiPila(0);
        // The top card is the 2 of spades, which is not an ace. Once it is removed, the ace of
        // clubs and then the 2 of clubs are accepted.
        assertFalse( napo.sposta(a,p) );
        a.togliCarta();
        assertTrue( napo.sposta(a,p) );
        assertTrue( napo.sposta(a,p) );
        assertEquals( 2, p.leggiNumeroCarte() );
        lista( a, carta("picche",3) );
        // A 3 on a pile topped by a 2 is refused because the suit differs.
        assertFalse( napo.sposta(a,p) );
    }

    @Test
    public void undoAnnullaSoloLUltimaMossa() {
        Lista a = lista( napo.leggiLista(0), carta("cuori",5) );
        Lista b = lista( napo.leggiLista(1) );
        assertTrue( napo.sposta(a,b) );
        assertTrue( napo.undoSpostamento() );
        assertEquals( 1, a.leggiNumeroCarte() );
        assertEquals( 0, b.leggiNumeroCarte() );
        // Only one step of undo is kept, so a second undo finds nothing.
        assertFalse( napo.undoSpostamento() );
        assertTrue( napo.sposta(a,b) );
        napo.preparaNuovaPartita();
        assertFalse( napo.undoSpostamento() );
    }

    @Test
    public void quattroPileCompleteVinconoEContano() {
        assertFalse( napo.haiVinto() );
        for( int i=0; i<4; i++ ) {
            for( int v=1; v<=10; v++ ) {
                // The piles are filled directly, bypassing sposta, and four full piles of hearts
                // are still counted as a win.
                napo.leggiPila(i).aggiungi( carta("cuori",v) );
            }
        }
        assertTrue( napo.haiVinto() );
        assertTrue( napo.leggiStatistica().startsWith("You have won 1 game ") );
        assertTrue( napo.leggiStatistica().endsWith(" out of 1 (100%)") );
        napo.preparaNuovaPartita();
        // The new game raises the game count, so one win out of two reads 50%.
        assertTrue( napo.leggiStatistica().endsWith(" out of 2 (50%)") );
    }
}
