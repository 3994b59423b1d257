package unnamed;

public interface RequestComponentFactory<RequestComponentT> {
   /**
    * Builds a handle to a request-scoped component for the given ad request.
    */
   RequestHandle<RequestComponentT> createComponent(AdRequestInterface adRequest);
}
