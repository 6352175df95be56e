/*
 * Gives callers the single shared TeletextReportSerializer instance for AuthInfo values.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class TeletextCompanion
{
    public final KSerializer serializer() {
        return TeletextReportSerializer.instance;
    }
}
