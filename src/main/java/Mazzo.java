// mazzo di carte di uno specifico tipo
// viene istanziata dalle classi figlie di Mazzo

public abstract class Mazzo {
    
    private Carta[] carta;
    private String tipo;

    /**
     * Subclasses pass in the full card array; it is kept as given and then shuffled in place.
     */
    public void creaMazzo( String unTipo, Carta[] leCarte ) {
        tipo = unTipo;
        carta = leCarte;
    }
    
    public int numeroCarte() {
        return carta.length;
    }
    
    /**
     * Two passes of swapping each position with a random one; the order changes but no card is
     * lost or duplicated.
     */
    public void mescola() {
        for( int i=0; i<carta.length; i++ ) {
            // scambio tutte le carte con una casuale (raddoppio il mescolamento)
            int k = (int)(Math.random()*carta.length);
            Carta appo = carta[i];
            carta[i] = carta[k];
            carta[k] = appo;
        }
        for( int i=0; i<carta.length; i++ ) {
            // scambio tutte le carte con una casuale 
            int k = (int)(Math.random()*carta.length);
            Carta appo = carta[i];
            carta[i] = carta[k];
            carta[k] = appo;
        }
    }
    
    /**
     * Reads the card at a position after shuffling; nothing is taken out of the deck.
     */
    public Carta prendiCarta(int posizione) {
        return carta[posizione];
    }

}
