/*
 * Common contract for the scheduling strategies: it maps scheduling parameters and a constraint
 * selector to a QuboResult.
 */
package de.ralvanex.service.sequencingstrategy;

import de.ralvanex.model.QuboResult;
import de.ralvanex.model.SchedulingParameter;
import de.ralvanex.service.DefaultStrategy;

public interface SequencingStrategy extends DefaultStrategy {
    QuboResult calculate(SchedulingParameter schedulingParameter, int constraints);
}
