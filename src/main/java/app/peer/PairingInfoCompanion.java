package app.peer;

public final class PairingInfoCompanion {
   /**
    * Returns PairingOfferSerializer, whose descriptor PairingInfo also passes when it rejects
    * incomplete input.
    */
   public final ta.a_2 serializer() {
      return PairingOfferSerializer.INSTANCE;
   }
}
