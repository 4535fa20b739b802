/*
 * Ends a session by fetching the core's event logger, checking that it is initialized, then
 * calling its process step.
 */
package app.measurement;

import ads.wrapper.AdWrapper;

public class ActionTask extends AdWrapper {
    public ActionTask(MeasurementCore core) {
        super(core);
    }

    @Override
    public final void finishSession() {
        ActionRecord processor = ((MeasurementCore) this.wrapped).eventLogger;
        MeasurementCore.requireInitializedComponent(processor);
        processor.process();
    }
}
