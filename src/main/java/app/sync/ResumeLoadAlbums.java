/*
 * Resumes AppRepository.loadAlbums: q keeps the passed value in result, sets the top bit of
 * stateBits and re-enters loadAlbums(null, this).
 */
package app.sync;

public final class ResumeLoadAlbums extends w6.c_2 {
    public Object result;
    public int stateBits;

    public final AppRepository host;

    public ResumeLoadAlbums(AppRepository host, w6.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.loadAlbums(null, this);
    }
}
