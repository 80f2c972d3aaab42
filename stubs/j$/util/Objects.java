// Stand-in for j$.util.Objects, the class that Android's D8 desugaring writes into an APK and
// that no served jar holds: it hands on to java.util.Objects, with just the member the app calls.
package j$.util;

public final class Objects {

    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
