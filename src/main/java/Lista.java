import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

// lista o pila di carte, generatore della finestra grafica
// la distinzione pila e' dovuta alla diversa impostazione grafica del controllo Canvas

public class Lista extends Canvas {
    
    private Carta[] carta;
    private int numeroCarte;
    private int maxNumeroCarte;
    private boolean pila;
    private int hSize;
    private int vSize;

    /**
     * A stack paints only its top card and is 100 px wide; a list fans out every card and is 300
     * px wide. Both hold at most the given number of cards.
     */
    public Lista( int massimoNumeroCarte, boolean inPila ) {
        maxNumeroCarte = massimoNumeroCarte;
        carta = new Carta[maxNumeroCarte];
        numeroCarte = 0;
        pila = inPila;
        if( pila ) {
            hSize = 100;
        } else {
            hSize = 300;
        }
        vSize = 100;
        // generazione del controllo grafico
        setSize(hSize,vSize);
        // colore verde di rappresentazione
        setBackground(Color.green);
    }
    
    public boolean pila() {
        return pila;
    }
    
    /**
     * Reuses the same capacity, so a new game starts with the same limits.
     */
    public void svuota() {
        carta = new Carta[maxNumeroCarte];
        numeroCarte = 0;
    }
    
    public int leggiNumeroCarte() {
        return numeroCarte;
    }
    
    public Carta leggiCarta(int posizione) {
        return carta[posizione];
    }
    
    /**
     * An empty list has no top card, so callers must first check leggiNumeroCarte.
     */
    public Carta leggiTop() {
        return carta[numeroCarte-1];
    }
    
    /**
     * No bound check: adding past the capacity throws, so the deal and the move rules have to keep
     * each count in range.
     */
    public void aggiungi(Carta unaCarta) {
        carta[numeroCarte] = unaCarta;
        numeroCarte++;
    }
    
    // toglie solamente la carta dal cima (non la restituisce)
    public void togliCarta() {
        carta[numeroCarte-1] = null;
        numeroCarte--;
    }

    @Override
    public void paint( Graphics g ) {
        if( numeroCarte > 0 ) {
            if( pila ) {

                Image img = leggiTop().leggiIcona().getImage();
                g.drawImage( img, 10, 10, null ); 

            } else {
                // posiziono le carte della lista con uno scostamento x di 15px
                for( int i=0; i<numeroCarte; i++ ) {
                    Image img = leggiCarta(i).leggiIcona().getImage();
                    g.drawImage( img, i*15+10, 10, null );
                }
            }
        } else {
            // rappresenta uno spazio vuoto
            g.drawRect( 10, 10, 68, 96);
        }
        
    }

}
