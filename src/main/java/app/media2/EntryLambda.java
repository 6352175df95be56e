package app.media2;

import app.sellelio.SellelioClient;
import java.util.Map;

/**
 * label selects the action. 0 loads the UI pack languages for $key; 1 returns that pack's labels.
 */
public final class EntryLambda extends w6.j implements f7.j {
    public final int label;
    public final CatalogIndex repository;
    public final String $key;
    public EntryLambda(CatalogIndex repository, String key, u6.c_2 continuation, int i) {
        super(1, continuation);
        this.label = i;
        this.repository = repository;
        this.$key = key;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.label;
        u6.c_2 continuation = (u6.c_2)obj;
        switch (i) {
            case 0: {
                // The loader's result is discarded; the caller always receives the unit value.
                EntryLambda lambda = (EntryLambda)this.k(continuation);
                p6.x_2 unit = p6.x_2.a;
                lambda.q(unit);
                return unit;
            }
            default:
                return ((EntryLambda)this.k(continuation)).q(p6.x_2.a);
        }
    }

    @Override
    public final u6.c_2 k(u6.c_2 continuation) {
        switch (this.label) {
            case 0: {
                return new EntryLambda(this.repository, this.$key, continuation, 0);
            }
            default: {
                return new EntryLambda(this.repository, this.$key, continuation, 1);
            }
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.label) {
            case 0:
                p6.a_2.e(obj);
                this.repository.pendingJob.loadUiPackLanguages(this.$key);
                return p6.x_2.a;
            default: {
                p6.a_2.e(obj);
                SellelioClient client = this.repository.pendingJob;
                client.getClass();
                UiPack pack = client.uiPack(this.$key);
                Map labels;
                if (pack != null) {
                    labels = pack.labels;
                } else {
                    labels = null;
                }
                // Returns q6.w_2.i instead of null when there is no pack or the pack has no
                // labels.
                return labels == null ? q6.w_2.i : labels;
            }
        }
    }
}
