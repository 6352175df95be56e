// Stand-in for the R8-renamed SQLDelight SqlPreparedStatement as the binders name it; the app's SqlStatement is one.
package t2;

public interface g_2 {
    void bindLong(int index, Long value);

    void bindString(String value, int index);

    void c(int index, Long value);

    void d(String value, int index);
}
