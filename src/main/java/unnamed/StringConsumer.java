package unnamed;

/**
 * Callback that receives a single string value.
 */
public abstract interface StringConsumer
{
  public abstract void consume(String value);
}
