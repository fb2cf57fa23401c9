package io.objectbox.query;

import java.util.concurrent.Callable;

/** Calls the static method of {@link PropertyQuery} selected by {@code index}, passing the query. */
public final class PropertyQueryCallable implements Callable {
    public final int index;
    public final PropertyQuery query;

    /**
     * Arguments come as query then index, and both stay fixed for this callable's lifetime.
     */
    public PropertyQueryCallable(PropertyQuery query, int index) {
        this.index = index;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Each index picks one method, and the mapping is not in letter order, so renumbering
        // cases changes what callers passing an existing index receive.
        switch (this.index) {
            case 0:
                return PropertyQuery.b(this.query);
            case 1:
                return PropertyQuery.c(this.query);
            case 2:
                return PropertyQuery.l(this.query);
            case 3:
                return PropertyQuery.a(this.query);
            case 4:
                return PropertyQuery.e(this.query);
            case 5:
                return PropertyQuery.p(this.query);
            case 6:
                return PropertyQuery.q(this.query);
            case 7:
                return PropertyQuery.d(this.query);
            case 8:
                return PropertyQuery.i(this.query);
            case 9:
                return PropertyQuery.k(this.query);
            case 10:
                return PropertyQuery.m(this.query);
            case 11:
                return PropertyQuery.h(this.query);
            case 12:
                return PropertyQuery.f(this.query);
            case 13:
                return PropertyQuery.s(this.query);
            case 14:
                return PropertyQuery.r(this.query);
            case 15:
                return PropertyQuery.o(this.query);
            case 16:
                return PropertyQuery.n(this.query);
            case 17:
                return PropertyQuery.j(this.query);
            // Any index outside 0 to 17, negative included, calls g instead of failing.
            default:
                return PropertyQuery.g(this.query);
        }
    }
}
