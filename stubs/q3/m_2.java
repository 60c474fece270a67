// Stands in for Glide's LruCache behind ModelCache (obfuscated q3.m_2): keeps at most b entries.
package q3;

import java.util.LinkedHashMap;
import java.util.Map;

public class m_2 extends LinkedHashMap<Object, Object> {
    public final int a;
    public final long b;

    public m_2(int a, long b) {
        super(16, 0.75f, true);
        this.a = a;
        this.b = b;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> e) {
        return size() > b;
    }
}
