package de.ralvanex.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.ralvanex.model.QuantumCloudService;

import java.util.List;

import org.junit.jupiter.api.Test;

class RangeFilterServiceTest {

    private final RangeFilterService rangeFilterService = new RangeFilterService();

    private static QuantumCloudService service(String name, int maxVariables) {
        QuantumCloudService qcs = new QuantumCloudService();
        qcs.setQuantumComputerName(name);
        qcs.setQuantumComputerType("Quantum Annealer");
        qcs.setMaxVariables(maxVariables);
        qcs.setMaxQubits(0);
        return qcs;
    }

    private List<String> inRange(int min, int max, QuantumCloudService... services) {
        return rangeFilterService.filterProducts(min, max, List.of(services)).stream()
                .map(QuantumCloudService::getQuantumComputerName).toList();
    }

    @Test
    void keepsValuesBetweenBothBoundsIncludedAndNeverZero() {
        assertEquals(List.of("min", "max"), inRange(10, 50,
                service("below", 9), service("min", 10), service("max", 50), service("above", 51)));
        assertEquals(List.of(), inRange(0, 50, service("zero", 0)));
    }
}
