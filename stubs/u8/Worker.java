// Stands in for Firebase CrashlyticsBackgroundWorker: g runs a task on its executor.
package u8;

import java.util.concurrent.Executor;

public class Worker {
    private final Executor a;

    public Worker(Executor a) {
        this.a = a;
    }

    public void g(Runnable task) {
        a.execute(task);
    }
}
