/*
 * Holds one benchmark row read from CSV, with OpenCSV binding each int field to the header of the
 * same name and Lombok generating accessors and constructors.
 */
package de.ralvanex.service.benchmark;

import com.opencsv.bean.CsvBindByName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BenchmarkTSP extends Benchmark {
    @CsvBindByName
    private int nodes;
    @CsvBindByName
    private int hybridBinary;
    @CsvBindByName
    private int advantage4;
    @CsvBindByName
    private int advantage6;
    @CsvBindByName
    private int advantage5;
}
