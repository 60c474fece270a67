// Stands in for a merged Firebase lambda class (obfuscated a5.k); kind 17 encodes the payload as JSON bytes.
package a5;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

public class k implements q4.Transformer {
    public final Object a;
    public final int b;

    public k(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public byte[] apply(Object payload) {
        return new Gson().toJson(payload).getBytes(StandardCharsets.UTF_8);
    }
}
