/*
 * On run, takes the screen host from the owner's component and calls open, prepare and
 * getResultHandle(false) in that order. It then submits a ConditionalPropertiesFetcher to the same
 * host, carrying the stored reference, key, value and category plus that handle. The constructor
 * only stores its arguments, so all host work happens on whichever thread runs the task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultUpdateTask implements Runnable {

    public final ServiceHost owner;
    public final AtomicReference result;
    public final String key;
    public final String value;
    public final String category;

    public ResultUpdateTask(ServiceHost owner, AtomicReference result,
                     String key, String value, String category) {
        this.owner = owner;
        this.result = result;
        this.key = key;
        this.value = value;
        this.category = category;


    }

    @Override
    public final void run() {
       var host= owner.component.getScreenHost();

        var reference = result;
        var key = this.key;
        var value = this.value;
        var category = this.category;

        host.open();

        host.prepare();

        var resultHandle =  host.getResultHandle(false);

        host.submit(new ConditionalPropertiesFetcher(host,reference,key,value,category,resultHandle));
    }


}
