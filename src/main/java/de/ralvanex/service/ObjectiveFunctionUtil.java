package de.ralvanex.service;

import de.ralvanex.model.RoutingParameter;

import java.math.BigInteger;
import java.util.Arrays;

import org.springframework.stereotype.Component;

/**
 * Counts the QUBO variables of each problem type. The last argument c is the request's constraint
 * count: one penalty variable per additional constraint. bits(x) is the binary length of x, the
 * slack bits that an inequality bounded by x needs.
 */
@Component
public class ObjectiveFunctionUtil {

    /** nodes² + c */
    public BigInteger calculateVariablesGeneralRouting(int nodes, int c) {
        return product(nodes, nodes).add(BigInteger.valueOf(c));
    }

    /** (nodes − 1)² + c, the start node fixed */
    public int estimateNumberOfVariablesGeneralRouting(RoutingParameter routingParameter, int c) {
        int nodes = routingParameter.getNodes() - 1;
        return nodes * nodes + c;
    }

    /** vehicles × orders × radius + c */
    public BigInteger calculateNumOfVariablesVRP(int vehicles, int orders, int radius, int c) {
        return product(vehicles, orders, radius).add(BigInteger.valueOf(c));
    }

    /** 2 × customers² + c */
    public BigInteger calculateNumOfVariablesCVRPwithTimeAndState(int customers, int c) {
        return product(2, customers, customers).add(BigInteger.valueOf(c));
    }

    /** V × (L + D)² + V × bits(averageCapacityOfVehicle) + D × bits(averageCapacityOfDepot) + S × bits(L) + c */
    public BigInteger calculateNumOfVariablesMDCVRP(int customerLocations, int vehiclesAcrossAllDepots, int depots, int c,
                                                    int averageCapacityOfVehicle, int averageCapacityOfDepot, int numSubtours) {
        long nodes = (long) customerLocations + depots;
        return product(vehiclesAcrossAllDepots, nodes, nodes)
                .add(product(vehiclesAcrossAllDepots, bits(averageCapacityOfVehicle)))
                .add(product(depots, bits(averageCapacityOfDepot)))
                .add(product(numSubtours, bits(customerLocations)))
                .add(BigInteger.valueOf(c));
    }

    /** seams² × tools × config × position + c */
    public BigInteger calculateNumOfVariablesRobotPathPlanning(int seams, int tools, int config, int position, int c) {
        return product(seams, seams, tools, config, position).add(BigInteger.valueOf(c));
    }

    /** tasks² + c */
    public int calculateNumOfVariablesRoboticMovementInManufacturing(int tasks, int c) {
        return tasks * tasks + c;
    }

    /** numTransports × trucks + trucks × bits(capacityOfTruck) + c */
    public BigInteger calculateNumOfVariablesShipmentRerouting(int trucks, int capacityOfTruck, int numTransports, int c) {
        return product(numTransports, trucks).add(product(trucks, bits(capacityOfTruck))).add(BigInteger.valueOf(c));
    }

    /** jobs × numOperations × (timeSpan − averageExecutionTime + 1) × ratio / 100 + c */
    public BigInteger calculateVariablesJSS(int jobs, int numOperations, int timeSpan, int ratio, int averageExecutionTime, int c) {
        return product(jobs, numOperations, timeSpan - averageExecutionTime + 1, ratio)
                .divide(BigInteger.valueOf(100))
                .add(BigInteger.valueOf(c));
    }

    /** jobs × numOperations × numMachines × timeSpan + numDistinctMachines × timeSpan + c */
    public BigInteger calculateVariablesFJSS(int numOperations, int timeSpan, int numMachines, int jobs, int numDistinctMachines, int c) {
        return product(jobs, numOperations, numMachines, timeSpan).add(product(numDistinctMachines, timeSpan))
                .add(BigInteger.valueOf(c));
    }

    /** N × D + D × bits(N − W) + N × bits(D − M) + c */
    public BigInteger calculateVariablesNSS(int numNurses, int numDays, int requiredWorkforce, int minimumDutyDays, int c) {
        return product(numNurses, numDays)
                .add(product(numDays, bits((long) numNurses - requiredWorkforce)))
                .add(product(numNurses, bits((long) numDays - minimumDutyDays)))
                .add(BigInteger.valueOf(c));
    }

    /** numFlights × numGates + c */
    public BigInteger calculateVariablesFGA(int numFlights, int numGates, int c) {
        return product(numFlights, numGates).add(BigInteger.valueOf(c));
    }

    /** numCars + bits(numCarsToBePaintedBlack) + c */
    public int calculateVariablesMCPS(int numCars, int numCarsToBePaintedBlack, int c) {
        return numCars + bits(numCarsToBePaintedBlack) + c;
    }

    /** jobs × machines + (machines − 1) × bits(jobs × lengthLongestJob) + c */
    public BigInteger calculateVariablesGeneralJobSequencing(int jobs, int machines, int lengthLongestJob, int c) {
        return product(jobs, machines).add(product(machines - 1, bits((long) jobs * lengthLongestJob)))
                .add(BigInteger.valueOf(c));
    }

    /** objects + sumWeight + c, one-hot weight variables */
    public BigInteger calculateVariablesGeneralKnapsack(int objects, int sumWeight, int c) {
        return BigInteger.valueOf((long) objects + sumWeight + c);
    }

    private static BigInteger product(long... factors) {
        return Arrays.stream(factors).mapToObj(BigInteger::valueOf).reduce(BigInteger.ONE, BigInteger::multiply);
    }

    private static int bits(long x) {
        return x <= 0 ? 0 : BigInteger.valueOf(x).bitLength();
    }
}
