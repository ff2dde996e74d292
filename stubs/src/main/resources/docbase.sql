-- Stand-in for the Documentum repository: the tables that the modules use, on H2.
CREATE SEQUENCE IF NOT EXISTS dm_id_seq;
CREATE TABLE IF NOT EXISTS dm_process (r_object_id VARCHAR PRIMARY KEY, object_name VARCHAR);
CREATE TABLE IF NOT EXISTS dm_activity (r_object_id VARCHAR PRIMARY KEY, object_name VARCHAR, r_process_id VARCHAR, r_act_type INT);
CREATE TABLE IF NOT EXISTS dm_activity_package (r_object_id VARCHAR, i_position INT, package_name VARCHAR, package_type VARCHAR);
CREATE TABLE IF NOT EXISTS dm_activity_port (r_object_id VARCHAR, i_position INT, port_name VARCHAR, port_type VARCHAR);
CREATE TABLE IF NOT EXISTS dm_workflow (r_object_id VARCHAR PRIMARY KEY, r_process_id VARCHAR);
CREATE TABLE IF NOT EXISTS dmi_package (r_workflow_id VARCHAR, r_act_name VARCHAR, r_port_name VARCHAR, r_package_name VARCHAR, r_package_type VARCHAR, r_component_id VARCHAR);
CREATE TABLE IF NOT EXISTS dm_document (r_object_id VARCHAR PRIMARY KEY, object_name VARCHAR, a_content_type VARCHAR, content CLOB);
