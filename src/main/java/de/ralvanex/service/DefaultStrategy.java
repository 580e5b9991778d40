package de.ralvanex.service;

import de.ralvanex.model.QuboResult;

import java.math.BigInteger;

/**
 * Common base of the routing, sequencing and general strategies.
 */
public interface DefaultStrategy {

    /**
     * Wraps a variable count: numVariables is the count capped at Integer.MAX_VALUE, so a count
     * past int range never wraps to a negative number; numQubits is the count itself.
     */
    default QuboResult getQuboResult(BigInteger numberVariables) {
        int numVariables = numberVariables.min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue();
        return new QuboResult(numVariables, numberVariables, null);
    }
}
