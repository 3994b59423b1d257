/*
 * Casts the incoming result to Boolean and wraps it in a BooleanResult; any non-Boolean input
 * makes the cast throw ClassCastException.
 */
package unnamed;

public final class BooleanConverter implements ExceptionMapper {
   public BooleanConverter(ArCoreReadinessProvider nativeConverter) {
   }

   @Override
   public final Object map(Object expensiveResult) {
      Boolean value = (Boolean)expensiveResult;
      return new BooleanResult(value);
   }
}
