// gioco solitario Napoleon

public class Napoleon {
    
    // sottomazzi di carte 
    private Lista[] lista;
    // piu' conosciuta come "montagna" di napoleone, costituita da 4 pile
    private Lista[] pila;
    // classe che definisce le caratteristiche del mazzo
    private Mazzo mazzo = new MazzoPokerIncompleto();
    
    // ultima lista di origine e target che sono state coinvolte in una mossa
    private Lista listaOrigine;
    private Lista listaDestinazione;
    
    // statistiche: non sono molto importanti ai fini della partita
    private int numeroPartiteGiocate;
    private int numeroPartiteVinte;
    
    /**
     * Stacks hold up to 10 cards, one per value; lists hold up to 15 cards.
     */
    public Napoleon() {
        // personalizzo nel costruttore il numero di carte supportate in ciascuna lista (pile o liste)
        pila = new Lista[4];
        for( int i=0; i<4; i++ ) {
            pila[i] = new Lista(10,true);
        }
        lista = new Lista[8];
        for( int i=0; i<8; i++ ) {
            lista[i] = new Lista(15,false);
        }
        listaOrigine = null;
        listaDestinazione = null;
        // The running game counts as played from the start, so the ratio never divides by zero.
        numeroPartiteGiocate = 1;
        numeroPartiteVinte = 0;
    }
    
    public void preparaNuovaPartita() {
        // svuota pile e liste preparandole ad una nuova partita
        for( int i=0; i<4; i++ ) {
            pila[i].svuota();
        }
        for( int i=0; i<8; i++ ) {
            lista[i].svuota();
        }
        // Clearing the last move keeps undo from touching cards of the finished game.
        listaOrigine = null;
        listaDestinazione = null;
        numeroPartiteGiocate++;
    }
    
    // mescola il mazzo e distribuisce le carte ad inizio partita
    public void mescolaEDaiCarte() {
        // mescola le carte
        mazzo.mescola();
        // riempimento delle liste
        
        int i=0; // indice del mazzo
        int j=0; // indice della montagna
        int k=0; // indice delle colonne
        int n=mazzo.numeroCarte(); // numero delle carte ad inizio partita (40)
        boolean finito = false;
        // ciclo delle carte 
        while( i<n ) {
            Carta carta = mazzo.prendiCarta(i);
            // A second ace dealt to a stack already holding one falls through to a list, so a
            // stack never holds two cards at the deal.
            if( carta.leggiValore()==1 && pila[j].leggiNumeroCarte() == 0 ) {
                // se e' un asso si appoggia alla base della montagna
                pila[j].aggiungi(carta);
            } else {
                // appoggio la carta su una delle 8 colonne
                lista[k].aggiungi(carta);
            }
            i++;
            
            // per distribuire anche gli assi e' necessario avere un aggiornamento
            // del contatore nelle liste e nelle basi
            // 8 liste, 4 basi, 0 1 2 3 4 5 6 7 ; 0 0 1 1 2 2 3 3 
            if( k%2==1 ) {
                j = (j+1)%4; 
            }
            k = (k+1)%8;
            
        }
    }
    
    // definisce il tentativo di annullare l'ultima mossa
    public boolean undoSpostamento() {
        if( listaOrigine!=null && listaDestinazione!=null ) {
            // effettuo lo spostamento di una sola mossa (quella recente)
            Carta carta = listaDestinazione.leggiTop();
            listaDestinazione.togliCarta();
            listaOrigine.aggiungi(carta);
            listaOrigine = null;
            listaDestinazione = null;
            return true;
        } else {
            return false;
        }
    }
    
    // definisce lo spostamento della carta in cima alla lista origine verso una destinazione
    // restituisce TRUE se la mossa e' riuscita, FALSE se un problema non ha consentito lo spostamento
    public boolean sposta( Lista origine, Lista destinazione ) {
        // leggo il numero delle carte della sorgente
        int n = origine.leggiNumeroCarte();
        // esco subito se non c'e' nessuna carta da spostare nella sorgente
        if( n==0 ) {
            return false;
        }
        // destinazione pila (una base della montagna)
        if( destinazione.pila() ) {
            // leggo la top della sorgente
            Carta carta = origine.leggiCarta(n-1);
            int n2 = destinazione.leggiNumeroCarte();
            if( n2>0 ) {
                // la destinazione è una pila con almeno una carta
                Carta carta2 = destinazione.leggiTop();
                // devono essere dello stesso seme
                if( !carta.leggiSeme().equals(carta2.leggiSeme()) ) {
                    return false;
                }
                // i valori delle due carte devono essere contigui (differenza in valore assoluto = 1)
                if( Math.abs( carta.leggiValore() - carta2.leggiValore() ) != 1 ) {
                    return false;
                }
                
                // memorizzo l'ultima origine destinazione
                listaOrigine = origine;
                listaDestinazione = destinazione;
                
                // tolgo la carta dalla sorgente
                origine.togliCarta();
                destinazione.aggiungi(carta);

                return true;
            } else {
                // nella destinazione pila non c'è nessuna carta
                if( carta.leggiValore() == 1 ) {
                    // su una pila vuota si puo' mettere solo un asso
                    listaOrigine = origine;
                    listaDestinazione = destinazione;
                    origine.togliCarta();
                    destinazione.aggiungi(carta);

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            // La destinazione non è una pila ma è una delle 8 sotto-liste
            // leggo la top della sorgente
            Carta carta = origine.leggiCarta(n-1);
            // conto il numero di carte della destinazione (8 liste)
            int n2 = destinazione.leggiNumeroCarte();
            // la destinazione ha gia delle carte
            if( n2>0 ) {
                // leggo la top della destinazione
                Carta carta2 = destinazione.leggiCarta(n2-1);
                // deve essere dello stesso seme
                if( !carta.leggiSeme().equals(carta2.leggiSeme()) ) {
                    return false;
                }
                // contiguita' dei valori nella stessa lista
                if( Math.abs( carta.leggiValore() - carta2.leggiValore() ) != 1 ) {
                    return false;
                }

                // memorizzo l'ultima origine destinazione
                listaOrigine = origine;
                listaDestinazione = destinazione;

                // tolgo la carta dalla sorgente
                origine.togliCarta();
                destinazione.aggiungi(carta);

                return true;
            } else {
                // non ci sono carte nella sotto-lista di destinazione (qualunque carta va bene)
                listaOrigine = origine;
                listaDestinazione = destinazione;
                origine.togliCarta();
                destinazione.aggiungi(carta);
                return true;
            }
        }
    }
    
    // controlla se si è raggiunta la vittoria e cioè
    // se ogni pila ha 10 carte
    public boolean haiVinto() {
        boolean vinto = true;
        for( int i=0; i<4; i++ ) {
            int n = pila[i].leggiNumeroCarte();
            if( n < 10 ) {
                vinto = false;
            }
        }
        if( vinto ) {
            numeroPartiteVinte++;
        }
        return vinto;
    }

    public Lista leggiPila( int posizione ) {
        return pila[posizione];
    }
    
    public Lista leggiLista( int posizione ) {
        return lista[posizione];
    }
    
    // restituisce un frase sulle statistiche del gioco
    public String leggiStatistica() {
        int percentuale;
        if( numeroPartiteGiocate>0 ) {
            percentuale = (numeroPartiteVinte*100/numeroPartiteGiocate);
        } else {
            percentuale = 0;
        }
        String s = "";
        if( numeroPartiteVinte == 1 ) {
            s = " game ";
        } else {
            s = " games ";
        }
        return "You have won "+numeroPartiteVinte+s+" out of "+numeroPartiteGiocate+" ("+percentuale+"%)";
    }

}
