// Stand-in for AndroidX SQLite's query: its SQL and the binding of its arguments.
package query;

import db.StatementBinder;

public interface SqlQuery {
    String getTag();

    void bindArgs(StatementBinder binder);
}
