package de.ralvanex.service;

import com.opencsv.bean.CsvToBean;
import com.opencsv.bean.CsvToBeanBuilder;

import de.ralvanex.common.PlainProblem;
import de.ralvanex.common.Routing;
import de.ralvanex.common.Sequencing;
import de.ralvanex.model.GeneralData;
import de.ralvanex.model.QuantumCloudService;
import de.ralvanex.service.benchmark.Benchmark;
import de.ralvanex.service.benchmark.BenchmarkMCPS;
import de.ralvanex.service.benchmark.BenchmarkTSP;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.stream.IntStream;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class SolutionQualityFilter {

    private final ResourceLoader resourceLoader;

    /**
     * Sizes more than 10% above the largest benchmarked size are not rated from benchmark data:
     * above 330 cars (300 * 1.1) or 15.4 nodes (14 * 1.1).
     */
    private static final double DEVIATION_FACTOR = 1.1;

    /**
     * Sorts a list of valid services based on the given problem type and solution quality.
     *
     * @param validServices List of services to be sorted.
     * @param generalData   Data containing details about the problem (specific to the problem type).
     * @return The sorted list of services.
     */
    public List<QuantumCloudService> sortValidServices(List<QuantumCloudService> validServices, GeneralData generalData) {
        PlainProblem plainProblem = generalData.getPlainProblem();
        Routing routing = generalData.getRouting();

        // If the problem type is "GENERAL Route Optimization" or "Routing"
        if (routing != null && routing.equals(Routing.GENERAL_ROUTE_OPTIMIZATION) ||
                plainProblem != null && plainProblem.equals(PlainProblem.ROUTING)) {
            // The node count is taken from the routing parameter when a routing type is set,
            // otherwise from the general problem parameter. The chosen parameter object must not
            // be null.
            return determineSolutionQuality(
                    routing != null ? generalData.getRoutingParameter().getNodes() : generalData.getGeneralProblemParameter().getNodes(),
                    "benchmark_tsp.csv",
                    validServices,
                    BenchmarkTSP.class);
        }

        // If the problem type is "MULTI_CAR_PAINT_SHOP_OPTIMIZATION"
        Sequencing sequencing = generalData.getSequencing();
        if (sequencing != null && sequencing.equals(Sequencing.MULTI_CAR_PAINT_SHOP_OPTIMIZATION)) {
            // The scheduling parameter must not be null for this problem type.
            return determineSolutionQuality(
                    generalData.getSchedulingParameter().getNumCars(),
                    "benchmark_mcps.csv",
                    validServices,
                    BenchmarkMCPS.class);
        }

        // Default behavior: Sort by quantum qubits and quantum computer type
        return validServices.stream()
                .sorted(Comparator.comparing(QuantumCloudService::getMaxQubits).reversed())
                .sorted(Comparator.comparing(QuantumCloudService::getQuantumComputerType))
                .toList();
    }


    /**
     * Sorts the given list of valid services in descending order based on a number of quantum qubits and quantum computer type.
     *
     * @param validServices The list of valid QuantumCloudService objects to be sorted.
     * @return A new list of sorted QuantumCloudService objects.
     */
    private List<QuantumCloudService> sortDescending(List<QuantumCloudService> validServices) {
        return validServices.stream()
                .sorted(Comparator.comparing(QuantumCloudService::getMaxQubits).reversed())
                .sorted(Comparator.comparing(QuantumCloudService::getQuantumComputerType))
                .toList();
    }

    /**
     * Sorts a list of QuantumCloudService objects in descending order based on their solution quality.
     * <p>
     * This method applies a provided consumer to each QuantumCloudService object in the list and
     * sorts the resulting stream based on the solution quality, quantum qubits, and quantum computer type.
     *
     * @param validServices          A list of QuantumCloudService objects to be sorted.
     * @param quantumCloudServiceConsumer A lambda function that processes each QuantumCloudService object
     *                               before sorting. The consumer is responsible for setting the solutionQuality.
     * @return A sorted list of QuantumCloudService objects in descending order based on their solution quality.
     */
    private List<QuantumCloudService> benchmarkSort(List<QuantumCloudService> validServices,
                                                    Consumer<QuantumCloudService> quantumCloudServiceConsumer) {
        // The sorts are stable and applied in order, so the final order is by descending solution
        // quality, then by computer type, then by descending qubits. peek sets the quality before
        // the sorts read it. A null solution quality would make the comparator throw.
        return validServices.stream()
                .peek(quantumCloudServiceConsumer)
                .sorted(Comparator.comparing(QuantumCloudService::getMaxQubits).reversed())
                .sorted(Comparator.comparing(QuantumCloudService::getQuantumComputerType))
                .sorted(Comparator.comparing(QuantumCloudService::getSolutionQuality).reversed())
                .toList();
    }

    /**
     * Determines the solution quality for the collective services based on the provided benchmark data,
     * problem size, and benchmark type.
     *
     * <p>This method reads the benchmark data from a CSV file, finds the benchmark object whose size is
     * closest to the given size, and sorts the collective services based on the solution quality for
     * the retrieved benchmark object.</p>
     *
     * @param problemSize         The problem size (number of cars or nodes) to consider for determining the solution quality.
     * @param csvFileName         The name of the CSV file containing benchmark data.
     * @param validServices      The list of collective services to be sorted based on the solution quality.
     * @param benchmarkClass      The class of benchmark object to be retrieved.
     * @return A list of sorted collective services based on the solution quality.
     */
    private List<QuantumCloudService> determineSolutionQuality(int problemSize,
                                                               String csvFileName,
                                                               List<QuantumCloudService> validServices,
                                                               Class<? extends Benchmark> benchmarkClass) {
        try {
            Resource resource = resourceLoader.getResource("classpath:" + csvFileName);

            if (!resource.exists()) {
                throw new IllegalArgumentException("Resource not found.");
            }

            // Create a temporary file to read the file content
            Path tempFilePath = Files.createTempFile("tmpFile", ".tmp");
            try (InputStream inputStream = resource.getInputStream()) {
                Files.copy(inputStream, tempFilePath, StandardCopyOption.REPLACE_EXISTING);
            }

            if (!Files.exists(tempFilePath)) {
                throw new IOException("Temporary file could not be created");
            }

            try (Reader reader = Files.newBufferedReader(tempFilePath)) {
                List<? extends Benchmark> benchmarks = readBenchmarks(reader, benchmarkClass);
                // n is the benchmarked size nearest to the requested one. For example, with
                // benchmarks at 5, 10 and 14 nodes, a request for 12 gives 14 (distance 2, against
                // 2 for 10; the first minimum is kept).
                int n = findClosestMainParameter(benchmarks, problemSize);

                // Sizes above the deviation limit fall back to sorting by qubits and type
                if (benchmarkClass.isAssignableFrom(BenchmarkMCPS.class)) {
                    // This can be null if no row matches n; services then keep their previous
                    // solution quality.
                    BenchmarkMCPS b = getCorrespondingBenchmarkObject(benchmarks, benchmarkClass, n);
                    // Note the order: the nearest benchmark row is still looked up before the size
                    // cut-off is checked.
                    return problemSize > 300 * DEVIATION_FACTOR ? sortDescending(validServices) :
                            benchmarkSort(validServices, qcs -> setSolutionQualityMCPS(qcs, b));
                } else if (benchmarkClass.isAssignableFrom(BenchmarkTSP.class)) {
                    BenchmarkTSP b = getCorrespondingBenchmarkObject(benchmarks, benchmarkClass, n);
                    return problemSize > 14 * DEVIATION_FACTOR ? sortDescending(validServices) :
                            benchmarkSort(validServices, qcs -> setSolutionQualityTSP(qcs, b));
                } else {
                    throw new UnsupportedOperationException();
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                Files.deleteIfExists(tempFilePath);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Returns the first row whose size equals n, or null. The cast is unchecked, so the caller's
     * target type must match clazz.
     */
    private <T extends Benchmark> T getCorrespondingBenchmarkObject(List<? extends Benchmark> items, Class<? extends Benchmark> clazz, int n) {
        return (T) items.stream()
                .filter(b -> getMainParameterByClass(b, clazz) == n)
                .findFirst()
                .orElse(null);
    }

    /**
     * Reads benchmark data from a CSV file and returns a list of Benchmark objects.
     *
     * @param reader            The reader containing the CSV data.
     * @param benchmarkClass    The class of Benchmark to read from the CSV file.
     * @return A list of Benchmark objects read from the CSV file.
     */
    private List<? extends Benchmark> readBenchmarks(Reader reader, Class<? extends Benchmark> benchmarkClass) {
        CsvToBean<? extends Benchmark> cb = new CsvToBeanBuilder<Benchmark>(reader)
                .withType(benchmarkClass)
                .build();

        return cb.parse();
    }


    /**
     * Reads cars for MCPS rows and nodes for TSP rows; any other class gives 0.
     */
    private <T extends Benchmark> int getMainParameterByClass(T benchmark,Class<? extends Benchmark> clazz) {
        if(clazz.isAssignableFrom(BenchmarkMCPS.class)) {
            return ((BenchmarkMCPS) benchmark).getCars();
        } else if (clazz.isAssignableFrom(BenchmarkTSP.class)) {
            return ((BenchmarkTSP) benchmark).getNodes();
        }
        return 0;
    }

    /**
     * Finds the main parameter value among the benchmarks that lies closest to the given value.
     *
     * @param items  The list of Benchmark items to search.
     * @param n      The value to compare against.
     * @return The main parameter value with the smallest distance to n.
     */
    private int findClosestMainParameter(List<? extends Benchmark> items, int n) {
        // An empty CSV throws NoSuchElementException. On a tie, the size that appears first in the
        // file wins.
        return items
                .stream()
                .map(this::getMainParameter)
                .min(Comparator.comparingInt(i -> Math.abs(i - n)))
                .orElseThrow(() -> new NoSuchElementException("No value present"));
    }


    private List<QuantumCloudService> sortBySolutionFinding(List<QuantumCloudService> services, String quantumComputerName, int newPosition) {
        int originalPosition = IntStream.range(0, services.size())
                .filter(i -> quantumComputerName.equals(services.get(i).getQuantumComputerName()))
                .findFirst()
                .orElse(-1);

        QuantumCloudService[] array = services.toArray(new QuantumCloudService[0]);
        // The element is a service and the name is a String, so this equality check never holds
        // and any found entry is swapped. newPosition must be a valid index.
        if (originalPosition != -1 && !array[originalPosition].equals(quantumComputerName)) {
            // Swap the entries
            QuantumCloudService temp = array[originalPosition];
            array[originalPosition] = array[newPosition];
            array[newPosition] = temp;
            return new ArrayList<>(Arrays.asList(array));
        }

        // If there is no swap required, return the original list
        return services;
    }

    /**
     * Retrieves the main parameter from a given Benchmark object.
     *
     * @param benchmark  The Benchmark object from which to retrieve the main parameter.
     * @return The main parameter of the Benchmark object.
     */
    private int getMainParameter(Benchmark benchmark) {
        if (benchmark instanceof BenchmarkMCPS bmk) {
            return bmk.getCars();
        } else if (benchmark instanceof BenchmarkTSP bmk) {
            return bmk.getNodes();
        } else {
            return 0;
        }
    }

    /**
     * Sets the solution quality for a QuantumCloudService object based on its quantum computer name.
     *
     * @param qcs      The QuantumCloudService object to be updated.
     * @param qualityMap The map containing mappings of quantum computer names to solution quality setters.
     */
    private void setSolutionQuality(QuantumCloudService qcs, Map<String, Runnable> qualityMap) {
        // Services whose computer name has no entry keep their current solution quality.
        Runnable setter = qualityMap.get(qcs.getQuantumComputerName());
        if (setter != null) {
            setter.run();
        }
    }

    private void setSolutionQualityTSP(QuantumCloudService qcs, BenchmarkTSP bmk) {
        // The TSP benchmark covers only these four systems, so the DW_2000Q systems get no TSP
        // quality.
        Map<String, Runnable> tspMap = Map.of(
                "Advantage_system4.1", () -> qcs.setSolutionQuality(bmk.getAdvantage4()),
                "Advantage_system6.4", () -> qcs.setSolutionQuality(bmk.getAdvantage6()),
                "Advantage_system5.4", () -> qcs.setSolutionQuality(bmk.getAdvantage5()),
                "hybrid_binary_quadratic_model_version2", () -> qcs.setSolutionQuality(bmk.getHybridBinary())
        );
        setSolutionQuality(qcs, tspMap);
    }

    private void setSolutionQualityMCPS(QuantumCloudService qcs, BenchmarkMCPS bmk) {
        Map<String, Runnable> mcpsMap = Map.ofEntries(
                Map.entry("Advantage_system4.1", () -> qcs.setSolutionQuality(bmk.getAdvantage4())),
                Map.entry("Advantage_system6.4", () -> qcs.setSolutionQuality(bmk.getAdvantage6())),
                Map.entry("Advantage_system5.4", () -> qcs.setSolutionQuality(bmk.getAdvantage5())),
                Map.entry("hybrid_binary_quadratic_model_version2", () -> qcs.setSolutionQuality(bmk.getHybridBinary())),
                Map.entry("DW_2000Q_6", () -> qcs.setSolutionQuality(bmk.getDw2000())),
                Map.entry("DW_2000Q_VFYC", () -> qcs.setSolutionQuality(bmk.getDw2000Emulator()))
        );
        setSolutionQuality(qcs, mcpsMap);
    }


}
