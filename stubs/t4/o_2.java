// Stands in for the datatransport TransportFactoryImpl (obfuscated t4.o_2); b holds each sent (transport name, bytes).
package t4;

import android.util.Pair;

import java.util.ArrayList;

public class o_2 implements q4.f_2 {
    public final ArrayList<Pair<String, byte[]>> b = new ArrayList<>();

    public Transport a(String name, q4.c_2 encoding, q4.Transformer transformer) {
        return new Transport(this, name, transformer);
    }
}
