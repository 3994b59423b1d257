/*
 * Transport that exposes its request component and turns ad request parameters into an
 * asynchronous response task.
 */
package unnamed;

public interface RequestTransport<RequestComponentT, ResponseT> {
    RequestComponentT getRequest();

    ListenableTask<ResponseT> execute(AdRequestParams adRequestParams, RequestComponentFactory<RequestComponentT> requestComponentFactory);
}
