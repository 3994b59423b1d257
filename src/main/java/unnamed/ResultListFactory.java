/*
 * Returns a new list serializer of StringHolder values for any version code; the code passed does
 * not change the result.
 */
package unnamed;

import java.util.List;

public final class ResultListFactory implements SerializerFactory<List<StringHolder>> {

  public ResultListFactory(FactoryOwner context) { }

  @Override
  public Serializer<List<StringHolder>> forVersion(int queryCode) {
    return new ListSerializer<>(
        new StringHolder.StringSerializer());
  }
}
