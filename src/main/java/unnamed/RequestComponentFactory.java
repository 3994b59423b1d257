package unnamed;

public interface RequestComponentFactory<RequestComponentT> {
   /**
    * Builds a handle to a request-scoped component for the given ad request.
    */
   RequestHandle<RequestComponentT> createComponent(AdRequestInterface adRequest);

   /** A factory that builds mediation request components takes the request and its listeners this way. */
   default RequestComponent create(RequestParams params, AdListenerModule listeners) {
      return null;
   }
}
