// Stands in for Glide's LruArrayPool (obfuscated n3.f_2): c lends an array of at least the size, g takes it back.
package n3;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class f_2 {
    public final ArrayList<Object> a = new ArrayList<>();

    public synchronized Object c(Class<?> type, int size) {
        for (Object o : a) {
            if (o.getClass() == type && Array.getLength(o) >= size) {
                a.remove(o);
                return o;
            }
        }
        return Array.newInstance(type.getComponentType(), size);
    }

    public synchronized void g(Object array) {
        a.add(array);
    }
}
