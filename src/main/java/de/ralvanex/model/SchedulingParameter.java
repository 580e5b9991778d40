package de.ralvanex.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Sequencing problem inputs bound from the request JSON. All fields are boxed Integers, so any
 * value the client omits stays null.
 */
@Setter
@Getter
@NoArgsConstructor
public class SchedulingParameter {
  private Integer jobs;
  private Integer numOperations;
  private Integer timeSpan;
  private Integer ratio;
  private Integer averageExecutionTime;
  private Integer numMachines;
  private Integer numDistinctMachines;
  private Integer numNurses;
  private Integer numDays;
  private Integer requiredWorkforce;
  private Integer minimumDutyDays;
  private Integer numFlights;
  private Integer numGates;
  private Integer numCars;
  private Integer numCarsToBePaintedBlack;
}
