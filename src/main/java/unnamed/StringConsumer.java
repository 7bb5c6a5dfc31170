/*
 * Callback interface whose one method receives a single string value.
 */
package unnamed;

public interface StringConsumer
{
  void consume(String value);
}
