//  mazzo da poker di 40 carte senza le figure (J, Q, K) dei 4 semi

public class MazzoPokerIncompleto extends Mazzo {
    
    /**
     * Builds the 40 cards in suit blocks of ten, so index 10*s+v-1 holds value v of suit s. For
     * example, carta[23] is fiori 4. The order does not matter for play, because mescola shuffles
     * this same array later.
     */
    public MazzoPokerIncompleto() {
        // Image files are looked up under this folder relative to the working directory.
        String path = "carte/";
        Carta[] carta = new Carta[40];
        carta[0] = new Carta("cuori",1, path+"AH.gif");
        carta[1] = new Carta("cuori",2, path+"2H.gif");
        carta[2] = new Carta("cuori",3, path+"3H.gif");
        carta[3] = new Carta("cuori",4, path+"4H.gif");
        carta[4] = new Carta("cuori",5, path+"5H.gif");
        carta[5] = new Carta("cuori",6, path+"6H.gif");
        carta[6] = new Carta("cuori",7, path+"7H.gif");
        carta[7] = new Carta("cuori",8, path+"8H.gif");
        carta[8] = new Carta("cuori",9, path+"9H.gif");
        // Value 10 uses a file name starting with 0, keeping every name two characters before the
        // extension.
        carta[9] = new Carta("cuori",10, path+"0H.gif");
        carta[10] = new Carta("quadri",1, path+"AD.gif");
        carta[11] = new Carta("quadri",2, path+"2D.gif");
        carta[12] = new Carta("quadri",3, path+"3D.gif");
        carta[13] = new Carta("quadri",4, path+"4D.gif");
        carta[14] = new Carta("quadri",5, path+"5D.gif");
        carta[15] = new Carta("quadri",6, path+"6D.gif");
        carta[16] = new Carta("quadri",7, path+"7D.gif");
        carta[17] = new Carta("quadri",8, path+"8D.gif");
        carta[18] = new Carta("quadri",9, path+"9D.gif");
        carta[19] = new Carta("quadri",10, path+"0D.gif");
        carta[20] = new Carta("fiori",1, path+"AC.gif");
        carta[21] = new Carta("fiori",2, path+"2C.gif");
        carta[22] = new Carta("fiori",3, path+"3C.gif");
        carta[23] = new Carta("fiori",4, path+"4C.gif");
        carta[24] = new Carta("fiori",5, path+"5C.gif");
        carta[25] = new Carta("fiori",6, path+"6C.gif");
        carta[26] = new Carta("fiori",7, path+"7C.gif");
        carta[27] = new Carta("fiori",8, path+"8C.gif");
        carta[28] = new Carta("fiori",9, path+"9C.gif");
        carta[29] = new Carta("fiori",10, path+"0C.gif");
        carta[30] = new Carta("picche",1, path+"AS.gif");
        carta[31] = new Carta("picche",2, path+"2S.gif");
        carta[32] = new Carta("picche",3, path+"3S.gif");
        carta[33] = new Carta("picche",4, path+"4S.gif");
        carta[34] = new Carta("picche",5, path+"5S.gif");
        carta[35] = new Carta("picche",6, path+"6S.gif");
        carta[36] = new Carta("picche",7, path+"7S.gif");
        carta[37] = new Carta("picche",8, path+"8S.gif");
        carta[38] = new Carta("picche",9, path+"9S.gif");
        carta[39] = new Carta("picche",10, path+"0S.gif");
        // The array passed here becomes the deck's own storage; mescola swaps within it and
        // prendiCarta reads from it. Ten values per suit is what lets haiVinto treat ten cards on
        // each stack as a full suit.
        creaMazzo( "poker ridotto", carta);
    }

}
