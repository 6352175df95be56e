package app.recording;

// Error that stops a recording run; keeps its message.
public final class RecordingException extends Exception {
  /**
   * The message is also kept in its own field, apart from Throwable's.
   */
  public final String message;

  public RecordingException(String msg) {
    super(msg);
    message = msg;
  }
}
