import javax.swing.ImageIcon;

//  ogni carta del mazzo e' caratterizzata da una immagine, un seme ed un valore

public class Carta {
    private ImageIcon immagine;
    private String seme;
    private int valore;

    /**
     * Every card in a deck is one of these; suit and value are only read back, and the icon is
     * loaded from the given file path once here.
     */
    public Carta( String seme, int valore, String nomeFile ) {
        this.seme = seme;
        this.valore = valore;
        immagine = new ImageIcon(nomeFile);
    }
    
    /**
     * The image is shared by every caller, so painting code reads it without copying.
     */
    public ImageIcon leggiIcona() {
        return immagine;
    }
    
    public String leggiSeme() {
        return seme;
    }
    
    public int leggiValore() {
        return valore;
    }

}
