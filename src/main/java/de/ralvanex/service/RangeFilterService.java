package de.ralvanex.service;

import de.ralvanex.model.QuantumCloudService;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class RangeFilterService {

    /**
     * Filters services by their maximum number of variables or qubits and sorts them in a given order.
     *
     * @param min        Minimum value for the range.
     * @param max        Maximum value for the range.
     * @param validServices List of services to filter.
     * @return Sorted list of filtered services.
     */
    public List<QuantumCloudService> filterProducts(int min, int max, List<QuantumCloudService> validServices) {
        // The later sort is stable, so services end up grouped by computer type and, inside each
        // type, ordered by descending qubit count. Removing the first sort loses that inner order.
        return validServices.stream()
                .filter(service -> isInRange(min, max, service.getMaxVariables()) || isInRange(min, max, service.getMaxQubits()))
                .sorted(Comparator.comparing(QuantumCloudService::getMaxQubits).reversed())
                .sorted(Comparator.comparing(QuantumCloudService::getQuantumComputerType))
                .collect(Collectors.toList());
    }

    /**
     * Checks if a value lies between the minimum and the maximum, both included, and is not zero.
     *
     * @param min   Minimum value for the range.
     * @param max   Maximum value for the range.
     * @param value Value to check.
     * @return True if min <= value <= max and the value is not zero; otherwise, false.
     */
    private boolean isInRange(int min, int max, int value) {
        // A value of 0 never passes, even when min is 0 or negative.
        return min <= value && value <= max && value != 0;
    }
}
