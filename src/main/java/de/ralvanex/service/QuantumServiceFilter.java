package de.ralvanex.service;

import de.ralvanex.common.Continent;
import de.ralvanex.model.QuantumCloudService;

import java.math.BigInteger;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Keeps the services that can hold a problem of the estimated size.
 */
@Service
public class QuantumServiceFilter {

    /**
     * Keeps, in the given order, each service whose maxVariables holds numVariables or whose
     * maxQubits holds numQubits (null counts as 0), and, when a continent is given, that lies on
     * it.
     */
    public List<QuantumCloudService> filterValidServices(List<QuantumCloudService> services, int numVariables,
                                                         BigInteger numQubits, Continent continent) {
        BigInteger qubits = numQubits != null ? numQubits : BigInteger.ZERO;
        return services.stream()
                .filter(qcs -> numVariables <= qcs.getMaxVariables()
                        || qubits.compareTo(BigInteger.valueOf(qcs.getMaxQubits())) <= 0)
                .filter(qcs -> continent == null || continent.getValue().equals(qcs.getContinent()))
                .toList();
    }
}
