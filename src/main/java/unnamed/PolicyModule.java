/*
 * A pipeline module that reports every request to its ValueConsumer policies on a submitted task.
 * schedule() also forwards the request to the next module and returns that module's status.
 * handleEvent() dispatches the request after the policies are notified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Module3} that notifies its {@link ValueConsumer} policies of each request.
 */
public final class PolicyModule extends Module3 {
  public List<ValueConsumer> policies;
  /**
   * Field initializers run before the constructor body, so defaultPolicy is already set when it is
   * wrapped and added to the list.
   */
  public BasePolicy defaultPolicy = new BasePolicy() {};

  public PolicyModule(Scheduler scheduler) {
    super("PolicyModule", scheduler);

    ArrayList<ValueConsumer> policies = new ArrayList<ValueConsumer>();
    this.policies = policies;

    policies.add(new DefaultValueConsumer(defaultPolicy));
  }

  @Override
  public Scheduler.Status2 schedule(final ContestInfo request) {
    Task2 notifyPoliciesTask =
        new Task2() {
          @Override
          public void run() {
            notifyPolicies(PolicyModule.this, request);
          }
        };

    submit(notifyPoliciesTask);

    // ERROR is returned when there is no next module; the notify task has been submitted either
    // way.
    Scheduler.Status2 retValue = Scheduler.Status2.ERROR;
    if (next != null) {
      retValue = next.schedule(request);
    }

    return retValue;
  }

  @Override
  public final void handleEvent(final ContestInfo request) {
    submit(
        new Task2() {
          @Override
          public void run() {
            notifyPolicies(PolicyModule.this, request);
            // Dispatch follows notification inside the same task, so the policies see the request
            // first.
            dispatch(request);
          }
        });
  }

  public static void notifyPolicies(PolicyModule module,
      ContestInfo request) {
    for (ValueConsumer policy : module.policies) {
      policy.onResult(request);
    }
  }
}
