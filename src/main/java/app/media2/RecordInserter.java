/*
 * Adapts the untyped nine-argument callback x into a ChannelRepository.newProgram call, casting
 * each argument to the type newProgram expects.
 */
package app.media2;

public final class RecordInserter implements f7.t_2
{
    public final ChannelRepository repository;
    
    public RecordInserter(final ChannelRepository repository) {
        this.repository = repository;
    }
    
    @Override
    public final Object x(final Object o, final Object o2, final String s3, final Object o4, final String s5, final Object o6, final Object o7, final Object o8, final Object o9) {
        final String s = (String)o;
        // A null or non-Long o2 fails here, since it is unboxed to a long.
        final long longValue = (Long)o2;
        final String s2 = (String)o4;
        ((Long)o9).longValue();
        this.repository.getClass();
        return ChannelRepository.newProgram(s, longValue, s3, s2, s5, (Long)o6, (Long)o7, (Long)o8);
    }
}
