/*
 * Returns a new, empty instance of each of the eight bound types, one method per type. None of the
 * methods sets a field, so the column, param and order_by objects start with every value null and
 * every list not yet created.
 */
package de.lordarel.indicia;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Lets <code>JAXBContext.newInstance("de.lordarel.indicia")</code> find the
 * report definition classes of this package.
 */
@XmlRegistry
public class ObjectFactory {

    public ReportType createReportType() {
        return new ReportType();
    }

    public QueryType createQueryType() {
        return new QueryType();
    }

    public ParamsType createParamsType() {
        return new ParamsType();
    }

    public ParamType createParamType() {
        return new ParamType();
    }

    public OrderBysType createOrderBysType() {
        return new OrderBysType();
    }

    public OrderByType createOrderByType() {
        return new OrderByType();
    }

    public ColumnsType createColumnsType() {
        return new ColumnsType();
    }

    public ColumnType createColumnType() {
        return new ColumnType();
    }

}
