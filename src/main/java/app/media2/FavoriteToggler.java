/*
 * A coroutine body with two kinds, run through invoke, which builds a fresh copy via create, runs
 * it with Unit and always returns Unit. Kind 0 wraps payload and isAdd in a FavoriteEntry and
 * passes it to ChannelRepository.applyFavorite for the id. Kind 1 edits the Rules kept in
 * repository.offlineStore for the id: it adds payload to or removes it from the off set, writes
 * the rules back and then calls repo.refresh.
 */
package app.media2;

import app.local.LocalStore;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class FavoriteToggler extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final ChannelRepository repository;
    public final Long id;
    public final String payload;
    public final boolean isAdd;

    /**
     * Kind 0 constructor, picked by the order (Long, String, boolean).
     */
    public FavoriteToggler(ChannelRepository repo, Long id, String payload, boolean isAdd, Continuation continuation) {
        super(1, continuation);

        this.kind = 0;
        repository = repo;
        this.id = id;
        this.payload = payload;
        this.isAdd = isAdd;
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation) object;

        switch (this.kind) {
            case 0: {
                FavoriteToggler toggler = (FavoriteToggler) create(continuation);
                Unit unit = Unit.INSTANCE;
                toggler.invokeSuspend(unit);
                return unit;
            }
            default: {
                FavoriteToggler toggler = (FavoriteToggler) create(continuation);
                Unit unit = Unit.INSTANCE;
                toggler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {

        switch (this.kind) {
            case 0:
                return new FavoriteToggler(repository, id, payload, isAdd, continuation);
            default:
                // The boolean-before-String order selects the kind 1 constructor; swapping these
                // two arguments would build a kind 0 copy instead.
                return new FavoriteToggler(repository, id, isAdd, payload, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {

        switch (this.kind) {
            case 0: {

                ResultKt.throwOnFailure(object);

                FavoriteEntry entry = new FavoriteEntry(payload, isAdd);

                ChannelRepository.applyFavorite(repository, id, entry);

                return Unit.INSTANCE;
            }
            default: {

                ResultKt.throwOnFailure(object);

                ChannelRepository repo = this.repository;

                LocalStore channel = repo.offlineStore;

                Long id = this.id;

                Rules bg = channel.rulesFor(id);

                // start from every known key before changing a single one
                if (bg.all) {
                    // The key list is taken from LanguageCodes.languageNames, so it covers only
                    // the languages that map knows.
                    bg = Rules.copy(bg, CollectionsKt.toList(LanguageCodes.languageNames.keySet()), null, false, 6);
                }

                Set b = bg.off;

                // isAdd removes payload from the off set and otherwise adds it. For example, off
                // {de} with payload fr and isAdd false gives {de, fr}; removing a key that is
                // absent leaves the set unchanged.
                if (isAdd) {
                    b = SetsKt.minus(b, payload);
                } else {
                    b = SetsKt.plus(b, payload);
                }

                // The updated set is copied into a new LinkedHashSet before it goes into the new
                // Rules.
                bg = Rules.copy(bg, null, new java.util.LinkedHashSet(b), false, 13);

                channel.write(id, bg);

                repo.refresh();

                return Unit.INSTANCE;
            }
        }

    }

    public FavoriteToggler(ChannelRepository repo, Long liveRoot, boolean isAdd, String payload, Continuation continuation) {
        super(1, continuation);

        this.kind = 1;
        repository = repo;
        id = liveRoot;
        this.isAdd = isAdd;
        this.payload = payload;
    }
}
