/*
 * Picks a calculation strategy from the problem kind set on a GeneralData request and returns that
 * strategy's QuboResult. The constructor fills three enum-keyed maps, one per problem family, and
 * hands every strategy the same ObjectiveFunctionUtil. estimateRequiredVariables checks routing
 * first, then sequencing, then plain problem, and passes the matching parameter object and the
 * constraint count to the chosen strategy's calculate. Kinds not in a map, and requests with no
 * kind set, yield an empty QuboResult.
 */
package de.ralvanex.service;

import de.ralvanex.common.PlainProblem;
import de.ralvanex.common.Routing;
import de.ralvanex.common.Sequencing;
import de.ralvanex.model.GeneralData;
import de.ralvanex.model.GeneralProblemParameter;
import de.ralvanex.model.QuboResult;
import de.ralvanex.model.RoutingParameter;
import de.ralvanex.model.SchedulingParameter;
import de.ralvanex.service.generalstrategy.GeneralStrategy;
import de.ralvanex.service.generalstrategy.JobSequencingStrategy;
import de.ralvanex.service.generalstrategy.RoutingTrajectoryStrategy;
import de.ralvanex.service.generalstrategy.SupplyChainStrategy;
import de.ralvanex.service.routingstrategy.CapacitatedVehicleRoutingStrategy;
import de.ralvanex.service.routingstrategy.GeneralRouteOptimizationStrategy;
import de.ralvanex.service.routingstrategy.MultiDepotCapacitatedRoutingStrategy;
import de.ralvanex.service.routingstrategy.RobotTrajectoryPlanningStrategy;
import de.ralvanex.service.routingstrategy.RoboticMovementStrategy;
import de.ralvanex.service.routingstrategy.RoutingStrategy;
import de.ralvanex.service.routingstrategy.ShipmentReroutingOptimizationStrategy;
import de.ralvanex.service.routingstrategy.VehicleRoutingStrategy;
import de.ralvanex.service.sequencingstrategy.FlexibleJobShopSchedulingStrategy;
import de.ralvanex.service.sequencingstrategy.FlightGateAssignmentStrategy;
import de.ralvanex.service.sequencingstrategy.JobShopSchedulingStrategy;
import de.ralvanex.service.sequencingstrategy.MultiCarPaintShopStrategy;
import de.ralvanex.service.sequencingstrategy.NurseSchedulingStrategy;
import de.ralvanex.service.sequencingstrategy.SequencingStrategy;

import java.util.Map;
import java.util.Optional;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class QuboEstimator {

    /**
     * Shared helper handed to every strategy built in the constructor.
     */
    private final ObjectiveFunctionUtil objectiveFunctionUtil;

    /**
     * Built with Map.of, so it cannot be changed after construction and has no null keys or
     * values; unlisted Routing values reach the empty-result fallback in getRoutingVariables.
     */
    private final Map<Routing, RoutingStrategy> routingStrategyMap;

    private final Map<Sequencing, SequencingStrategy> sequencingStrategyMap;

    private final Map<PlainProblem, GeneralStrategy> generalStrategyMap;


    @Autowired
    public QuboEstimator(ObjectiveFunctionUtil objectiveFunctionUtil) {
        this.objectiveFunctionUtil = objectiveFunctionUtil;
        // Map.of throws IllegalArgumentException on a repeated key, so adding a strategy under an
        // enum value already listed fails at startup.
        this.routingStrategyMap = Map.of(Routing.GENERAL_ROUTE_OPTIMIZATION, new GeneralRouteOptimizationStrategy(objectiveFunctionUtil),
                Routing.VEHICLE_ROUTING, new VehicleRoutingStrategy(objectiveFunctionUtil),
                Routing.CAPACITATED_VEHICLE_ROUTING_PROBLEM_WITH_TIME_AND_STATE, new CapacitatedVehicleRoutingStrategy(objectiveFunctionUtil),
                Routing.MULTI_DEPOT_CAPACITATED_VEHICLE_ROUTING_PROBLEM, new MultiDepotCapacitatedRoutingStrategy(objectiveFunctionUtil),
                Routing.SHIPMENT_REROUTING_PROBLEM, new ShipmentReroutingOptimizationStrategy(objectiveFunctionUtil),
                Routing.ROBOT_PATH_PLANNING, new RobotTrajectoryPlanningStrategy(objectiveFunctionUtil),
                Routing.ROBOTIC_MOVEMENT_IN_MANUFACTORING, new RoboticMovementStrategy(objectiveFunctionUtil));

        this.sequencingStrategyMap = Map.of(Sequencing.JOB_SHOP_SCHEDULING, new JobShopSchedulingStrategy(objectiveFunctionUtil),
                Sequencing.FLEXIBLE_JOB_SHOP_SCHEDULING_PROBLEM,new FlexibleJobShopSchedulingStrategy(objectiveFunctionUtil),
                Sequencing.NURSE_SCHEDULING_PROBLEM, new NurseSchedulingStrategy(objectiveFunctionUtil),
                Sequencing.FLIGHT_GATE_ASSIGNMENT, new FlightGateAssignmentStrategy(objectiveFunctionUtil),
                Sequencing.MULTI_CAR_PAINT_SHOP_OPTIMIZATION, new MultiCarPaintShopStrategy(objectiveFunctionUtil));

        this.generalStrategyMap = Map.of(PlainProblem.ROUTING, new RoutingTrajectoryStrategy(objectiveFunctionUtil),
                PlainProblem.JOB_SEQUENCING, new JobSequencingStrategy(objectiveFunctionUtil),
                PlainProblem.SUPPLY_CHAIN, new SupplyChainStrategy(objectiveFunctionUtil));

    }

    public QuboResult estimateRequiredVariables(@NonNull GeneralData generalData) {
        // A missing constraint count is treated as 0.
        int constraints = Optional.ofNullable(generalData.getConstraints()).orElse(0);

        // Only the first kind that is set is used; for example, routing and sequencing both set
        // means the sequencing parameter is ignored. Because Optional.map turns a null result into
        // an empty Optional, a strategy returning null makes the chain fall through to the next
        // kind.
        return Optional.ofNullable(generalData.getRouting())
                .map(routing -> this.getRoutingVariables(routing, generalData.getRoutingParameter(), constraints))
                .or(() -> Optional.ofNullable(generalData.getSequencing())
                        .map(sequencing -> this.getSequencingVariables(sequencing, generalData.getSchedulingParameter(), constraints)))
                .or(() -> Optional.ofNullable(generalData.getPlainProblem())
                        .map(plainProblem -> this.getPlainProblemVariables(plainProblem, generalData.getGeneralProblemParameter(), constraints)))
                .orElseGet(QuboResult::new);
    }

    private QuboResult getRoutingVariables(Routing routing, RoutingParameter routingParameter, int constraints) {
        // The fallback lambda ignores both arguments, so an unmapped Routing returns an empty
        // QuboResult even when routingParameter is null. A mapped strategy receives
        // routingParameter as it is, including null.
        return this.routingStrategyMap.getOrDefault(routing, (unusedParameter, unusedConstraints) -> new QuboResult())
                .calculate(routingParameter, constraints);
    }

    private QuboResult getSequencingVariables(Sequencing sequencing, SchedulingParameter schedulingParameter, int constraints) {
        // Same lookup as for routing: an unmapped Sequencing returns an empty QuboResult, and
        // schedulingParameter is not checked here.
        return this.sequencingStrategyMap.getOrDefault(sequencing, (unusedParameter, unusedConstraints) -> new QuboResult())
                .calculate(schedulingParameter, constraints);
    }

    private QuboResult getPlainProblemVariables(PlainProblem plainProblem, GeneralProblemParameter generalProblemParameter, int constraints) {
        // An unmapped PlainProblem returns an empty QuboResult; otherwise the strategy gets
        // generalProblemParameter unchecked.
        return this.generalStrategyMap.getOrDefault(plainProblem, (unusedParameter, unusedConstraints) -> new QuboResult())
                .calculate(generalProblemParameter, constraints);
    }

}
