package de.ralvanex.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.ralvanex.common.Continent;
import de.ralvanex.model.QuantumCloudService;

import java.math.BigInteger;
import java.util.List;

import org.junit.jupiter.api.Test;

class QuantumServiceFilterTest {

    private final QuantumServiceFilter filter = new QuantumServiceFilter();

    private static QuantumCloudService service(String name, int maxVariables, int maxQubits, String continent) {
        QuantumCloudService qcs = new QuantumCloudService();
        qcs.setQuantumComputerName(name);
        qcs.setMaxVariables(maxVariables);
        qcs.setMaxQubits(maxQubits);
        qcs.setContinent(continent);
        return qcs;
    }

    private final List<QuantumCloudService> services = List.of(
            service("annealer", 5000, 5000, "North America"),
            service("hybrid", 1000000, 0, "North America"),
            service("digital", 100000, 0, "Asia"));

    private List<String> names(int numVariables, BigInteger numQubits, Continent continent) {
        return filter.filterValidServices(services, numVariables, numQubits, continent).stream()
                .map(QuantumCloudService::getQuantumComputerName).toList();
    }

    @Test
    void keepsServicesThatHoldTheVariablesOrTheQubits() {
        assertEquals(List.of("annealer", "hybrid", "digital"), names(5000, BigInteger.valueOf(6000), null));
        assertEquals(List.of("annealer", "hybrid", "digital"), names(6000, BigInteger.valueOf(5000), null));
        assertEquals(List.of("hybrid"), names(200000, BigInteger.valueOf(200000), null));
        assertEquals(List.of(), names(Integer.MAX_VALUE, BigInteger.valueOf(Long.MAX_VALUE).pow(2), null));
        assertEquals(List.of("annealer", "hybrid", "digital"), names(0, null, null));
    }

    @Test
    void keepsOnlyTheGivenContinent() {
        assertEquals(List.of("digital"), names(100, BigInteger.valueOf(100), Continent.ASIA));
        assertEquals(List.of(), names(100, BigInteger.valueOf(100), Continent.EUROPE));
    }
}
