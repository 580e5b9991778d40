/*
 * Routing inputs nested in GeneralData and received as part of the evaluate request JSON. Every
 * field is an Integer, so a count the client omits stays null and can be told apart from an
 * explicit zero. Only the fields relevant to the chosen routing problem need to be sent.
 */
package de.ralvanex.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class RoutingParameter {
  private Integer nodes;
  private Integer edges;
  private Integer missingEdges;
  private Integer vehicles;
  private Integer orders;
  private Integer radius;
  private Integer seams;
  private Integer tools;
  private Integer config;
  private Integer position;
  private Integer customers;
  private Integer customerLocations;
  private Integer vehiclesAcrossAllDepots;
  private Integer depots;
  private Integer averageCapacityOfVehicle;
  private Integer averageCapacityOfDepot;
  private Integer numSubtours;
  private Integer shipments;
  private Integer routes;
  private Integer trucks;
  private Integer capacityOfTruck;
  private Integer numTransports;
  private Integer tasks;
}
