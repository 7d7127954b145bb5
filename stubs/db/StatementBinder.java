// Stand-in for AndroidX SQLite's program: binds arguments at 1-based indexes.
package db;

public interface StatementBinder {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindString(String value, int index);
}
