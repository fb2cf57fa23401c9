package io.objectbox.query;

import java.util.concurrent.Callable;

/** Calls the static method of {@link Query} selected by {@code index}, passing the query. */
public final class QueryCallable implements Callable {
    public final int index;
    public final Query query;

    public QueryCallable(Query query, int index) {
        this.index = index;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                return Query.h(this.query);
            case 1:
                return Query.f(this.query);
            // Every index other than 0 and 1, negative included, calls g, so no index is rejected.
            default:
                return Query.g(this.query);
        }
    }
}
