// Stand-in for androidx.collection.MutableObjectList: indexOf (f) and add (a) on a JDK list.
package l;

import java.util.ArrayList;

public class E extends ArrayList<Object> {
    public int f(Object element) {
        return indexOf(element);
    }

    public void a(Object element) {
        add(element);
    }
}
