/*
 * Wraps the SellelioShowRow constructor as one shared six-argument function object. invoke casts
 * the untyped arguments and reorders them, because the numeric id comes first here but fifth in
 * the constructor.
 */
package app.db;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RowConstructorRef extends FunctionReferenceImpl implements Function6 {
    public static final RowConstructorRef constructorRef = new RowConstructorRef(6,
            SellelioShowRow.class, "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;)V",
            0);

    @Override
    public final Object invoke(Object idObj, Object nameObj, Object stationsObj, Object categoryObj,
                               Object tmdbIdObj, Object plotsObj) {
        // Any Number is accepted and narrowed to long; null throws NullPointerException.
        long id = ((Number) idObj).longValue();
        String name = (String) nameObj;
        String stations = (String) stationsObj;
        String category = (String) categoryObj;
        String tmdbId = (String) tmdbIdObj;
        String plots = (String) plotsObj;
        // Only name and plots are null-checked; stations, category and tmdbId may be null.
        name.getClass();
        plots.getClass();
        // Arguments arrive as (id, name, stations, category, tmdbId, plots) and leave as (name,
        // stations, category, tmdbId, id, plots).
        return new SellelioShowRow(name, stations, category, tmdbId, id, plots);
    }

    public RowConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
