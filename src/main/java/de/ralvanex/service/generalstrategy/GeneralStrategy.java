package de.ralvanex.service.generalstrategy;

import de.ralvanex.model.GeneralProblemParameter;
import de.ralvanex.model.QuboResult;
import de.ralvanex.service.DefaultStrategy;

/**
 * Estimates the QUBO size for one general problem type with the given number of additional constraints.
 */
public interface GeneralStrategy extends DefaultStrategy {
    QuboResult calculate(GeneralProblemParameter generalProblemParameter, int constraints);
}
